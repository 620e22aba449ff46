/*
 * Describes one car with a numeric carId, a userId, a plate, type, model, colour, picture, names
 * and query strings, plus long time values. It implements Serializable, and every field is a
 * primitive, a String or a byte array. pictureData, selected and empty carry @JsonIgnore, so
 * Jackson neither reads nor writes them, and they live only on the object in memory.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class Garage implements Serializable {

    private long carId;
    private String carType;
    private String licensePlate;
    /**
     * isDefault is a String, not a boolean; getIsDefault exposes it to bean mappers as a property
     * named isDefault, and the class never interprets its content.
     */
    private String isDefault;
    private String userId;
    /**
     * createTime, lastWashTime and alterTime are longs that are 0 until set; nothing here converts
     * or compares them.
     */
    private long createTime;
    private String color;
    /**
     * picture is a String kept apart from the pictureData bytes, and the class never fills one
     * from the other.
     */
    private String picture;
    private String name;
    /**
     * aliaName and name are independent strings with no fallback from one to the other.
     */
    private String aliaName;
    private long lastWashTime;
    private String carModel;
    private String carTypeName;
    private long alterTime;
    private String priceName;
    private String carIdCode;
    private String carEngineNo;
    /**
     * queryType and queryTypeName, like carType and carTypeName, are stored separately, so setting
     * one does not update its partner.
     */
    private String queryType;
    private String queryTypeName;
    /**
     * The getter returns and the setter stores the same array reference, so changes to the bytes
     * made through either side show up in the other.
     */
    @JsonIgnore
    private byte[] pictureData;
    @JsonIgnore
    private boolean selected;
    @JsonIgnore
    private boolean empty;

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliaName() {
        return aliaName;
    }

    public void setAliaName(String aliaName) {
        this.aliaName = aliaName;
    }

    public long getLastWashTime() {
        return lastWashTime;
    }

    public void setLastWashTime(long lastWashTime) {
        this.lastWashTime = lastWashTime;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public long getAlterTime() {
        return alterTime;
    }

    public void setAlterTime(long alterTime) {
        this.alterTime = alterTime;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getCarIdCode() {
        return carIdCode;
    }

    public void setCarIdCode(String carIdCode) {
        this.carIdCode = carIdCode;
    }

    public String getCarEngineNo() {
        return carEngineNo;
    }

    public void setCarEngineNo(String carEngineNo) {
        this.carEngineNo = carEngineNo;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQueryTypeName() {
        return queryTypeName;
    }

    public void setQueryTypeName(String queryTypeName) {
        this.queryTypeName = queryTypeName;
    }

    public byte[] getPictureData() {
        return pictureData;
    }

    public void setPictureData(byte[] pictureData) {
        this.pictureData = pictureData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reports only the flag stored by setEmpty and does not inspect any other field.
     */
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
