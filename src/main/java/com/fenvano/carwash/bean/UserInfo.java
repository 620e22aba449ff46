/*
 * Holds a user's profile and account figures: avatar, numeric id, username, nickname, phone,
 * email, channel, two money amounts, points and creation time. Its eleven fields have matching
 * accessors and no logic. UserBean extends it without adding anything, so both types carry the
 * same data.
 */
package com.fenvano.carwash.bean;

public class UserInfo {

    private String avatar;
    /**
     * userId is an int here, while WashUserItem stores its userId as a String, so comparing the
     * two needs a conversion.
     */
    private int userId;
    private String username;
    private String nickname;
    private String phone;
    private String email;
    private String channel;
    /**
     * money and avaiMoney are separate doubles. Neither is derived from the other, and nothing
     * here keeps avaiMoney at or below money.
     */
    private double money;
    /**
     * point is an int count and is 0 when it is unset.
     */
    private int point;
    private double avaiMoney;
    /**
     * createTime is a primitive long, so a missing value reads as 0 rather than null.
     */
    private long createTime;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public double getAvaiMoney() {
        return avaiMoney;
    }

    public void setAvaiMoney(double avaiMoney) {
        this.avaiMoney = avaiMoney;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
