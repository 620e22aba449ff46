/*
 * Describes a car with carNo, carModel, type, typeName, color, a long carId, and a picture in two
 * separate forms: raw bytes and a picUrl string.
 */
package com.fenvano.carwash.bean;

public class MyCar {

    private String carNo;
    private String carModel;
    private String type;
    /**
     * picture is stored and returned as the same array reference, so callers share it. It is kept
     * apart from picUrl, and nothing here fills one from the other.
     */
    private byte[] picture;
    private String color;
    /**
     * type and typeName are independent strings, so changing one leaves the other as it was.
     */
    private String typeName;
    private long carId;
    private String picUrl;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public byte[] getPicture() {
        return picture;
    }

    public void setPicture(byte[] picture) {
        this.picture = picture;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
