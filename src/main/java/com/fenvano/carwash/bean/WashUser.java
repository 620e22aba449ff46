/*
 * Wraps one WashUserItem under a user field. The item holds a washer's profile: type, id, avatar,
 * name, score, comment labels, turnover rate, completed order count, coordinates and invitation
 * code. Only the nested item implements Serializable; the outer wrapper does not. The two classes
 * share no state, and the wrapper only holds a reference to the item.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

public class WashUser {

    /**
     * user is null until setUser is called, so check it before reading any profile field.
     */
    private WashUserItem user;

    public WashUserItem getUser() {
        return user;
    }

    public void setUser(WashUserItem user) {
        this.user = user;
    }

    /**
     * Implements Serializable, so serializing an item also serializes its userLabelList. That
     * fails with NotSerializableException if any CommentLabel element is not serializable.
     */
    public static class WashUserItem implements Serializable {

        private String type;
        /**
         * userId is a String here, unlike the numeric ids in WashMan and UserInfo, so matching
         * them needs a conversion.
         */
        private String userId;
        private String authAvator;
        private String realName;
        /**
         * totalScore and turnoverRate are strings, so they must be parsed before any numeric
         * comparison. A value that is not numeric fails at that point, not here.
         */
        private String totalScore;
        private List<CommentLabel> userLabelList;
        private String turnoverRate;
        /**
         * completeOrderCount is a primitive int and reads 0 when unset.
         */
        private int completeOrderCount;
        /**
         * JsonIgnore keeps corporation out of Jackson mapping, so it stays false until
         * setCorporation is called.
         */
        @JsonIgnore
        private boolean corporation;
        /**
         * Both coordinates are primitive doubles, so an unset position reads as 0.0, 0.0 and
         * cannot be told apart from a real point there.
         */
        private double latitude;
        /**
         * The field and its accessors spell the name lontitude. Jackson derives the property name
         * from getLontitude, so it binds only to that spelling.
         */
        private double lontitude;
        private String invitationCode;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAuthAvator() {
            return authAvator;
        }

        public void setAuthAvator(String authAvator) {
            this.authAvator = authAvator;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public List<CommentLabel> getUserLabelList() {
            return userLabelList;
        }

        public void setUserLabelList(List<CommentLabel> userLabelList) {
            this.userLabelList = userLabelList;
        }

        public String getTurnoverRate() {
            return turnoverRate;
        }

        public void setTurnoverRate(String turnoverRate) {
            this.turnoverRate = turnoverRate;
        }

        public int getCompleteOrderCount() {
            return completeOrderCount;
        }

        public void setCompleteOrderCount(int completeOrderCount) {
            this.completeOrderCount = completeOrderCount;
        }

        public boolean isCorporation() {
            return corporation;
        }

        public void setCorporation(boolean corporation) {
            this.corporation = corporation;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLontitude() {
            return lontitude;
        }

        public void setLontitude(double lontitude) {
            this.lontitude = lontitude;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }
    }
}
