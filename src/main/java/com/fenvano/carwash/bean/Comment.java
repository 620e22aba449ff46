/*
 * Holds one review record: the ids of the review, its target and both users, comma-separated label
 * ids and names, picture data, an anonymity flag and a creation time. Two extra flags mark an
 * instance as a list header or footer. Jackson skips those flags, and equals and hashCode leave
 * them out, so identity depends only on the review data. The class implements Serializable, so
 * instances can pass through Java serialization.
 */
package com.fenvano.carwash.bean;

import android.annotation.TargetApi;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Objects;

public class Comment implements Serializable{

    /**
     * Held as a long, while CommentEntryBean.RowsBean stores the same id as an int, so copying
     * from here into a RowsBean needs a narrowing cast.
     */
    private long comentId;//评论内容id
    /**
     * Defaults to "1", which matches CommentTypeEnum.COMMENT_WASH, so a new comment counts as a
     * service review until setType changes it.
     */
    private String type= "1";//评价类型，取值见 CommentTypeEnum
    private String labels;//标签内容id，多个标签以逗号隔开
    private int grace;
    private long beComentId;//被评论的id
    private String content;//评论内容
    private int comentUser;//评论用户
    private int beComentUser;//被评论用户
    private String pictures;//评论图片
    private String lableNames;//标签名，多个以逗号隔开
    private int isAnonymous;//是否匿名
    private String username;//姓名
    private String avator;//头像
    private long createTime;//创建时间
    @JsonIgnore
    private boolean isHeader = false;
    @JsonIgnore
    private boolean isFooter = false;

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public long getComentId() {
        return comentId;
    }

    public void setComentId(long comentId) {
        this.comentId = comentId;
    }

    public int getComentUser() {
        return comentUser;
    }

    public void setComentUser(int comentUser) {
        this.comentUser = comentUser;
    }

    public long getBeComentId() {
        return beComentId;
    }

    public void setBeComentId(long beComentId) {
        this.beComentId = beComentId;
    }

    public int getBeComentUser() {
        return beComentUser;
    }

    public void setBeComentUser(int beComentUser) {
        this.beComentUser = beComentUser;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLableNames() {
        return lableNames;
    }

    public void setLableNames(String lableNames) {
        this.lableNames = lableNames;
    }


    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public int getGrace() {
        return grace;
    }

    public void setGrace(int grace) {
        this.grace = grace;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Compares every data field: primitives with == and strings through TextUtils.equals, which
     * treats two nulls as equal. For example, two comments that differ only in isHeader are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Comment comment = (Comment) o;
        return comentId == comment.comentId &&
                comentUser == comment.comentUser &&
                beComentId == comment.beComentId &&
                beComentUser == comment.beComentUser &&
                createTime == comment.createTime &&
                grace == comment.grace &&
                isAnonymous == comment.isAnonymous &&
                TextUtils.equals(pictures, comment.pictures) &&
                TextUtils.equals(type, comment.type) &&
                TextUtils.equals(lableNames, comment.lableNames) &&
                TextUtils.equals(labels, comment.labels) &&
                TextUtils.equals(content, comment.content) &&
                TextUtils.equals(username, comment.username) &&
                TextUtils.equals(avator, comment.avator);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal comments give equal hashes.
     * java.util.Objects first appeared in Android API level 19, which the annotation records for
     * lint.
     */
    @TargetApi(19)
    @Override
    public int hashCode() {
        return Objects.hash(comentId, comentUser, beComentId, beComentUser, createTime, pictures, type, lableNames, labels, grace, isAnonymous, content, username, avator);
    }
}
