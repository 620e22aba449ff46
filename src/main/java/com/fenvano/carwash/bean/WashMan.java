/*
 * Describes a washer: latitude, longitude, real name, avatar, type, user id and rating. It also
 * holds a LatLng garage position from the map library, which is excluded from JSON mapping.
 */
package com.fenvano.carwash.bean;

import com.amap.api.maps.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnore;

public class WashMan {

    /**
     * latitude and longitude are plain doubles and are not combined into garagePosition here. Any
     * LatLng must be built and set separately.
     */
    private double latitude;
    private double longitude;
    private String realName;
    private String authAvator;
    private String type;
    /**
     * userid is a long here, while WashUserItem keeps userId as a String.
     */
    private long userid;
    /**
     * JsonIgnore keeps garagePosition out of Jackson mapping, so it stays null until
     * setGaragePosition is called.
     */
    @JsonIgnore
    private LatLng garagePosition;
    /**
     * rating is a float and reads 0.0 when unset.
     */
    private float rating;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAuthAvator() {
        return authAvator;
    }

    public void setAuthAvator(String authAvator) {
        this.authAvator = authAvator;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public LatLng getGaragePosition() {
        return garagePosition;
    }

    public void setGaragePosition(LatLng garagePosition) {
        this.garagePosition = garagePosition;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
