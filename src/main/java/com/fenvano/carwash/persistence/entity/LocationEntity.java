/*
 * Holds one saved map position, with fields matching the Location table columns that
 * LocationDaoImpl binds and reads.
 */
package com.fenvano.carwash.persistence.entity;

public class LocationEntity {

    public int id;

    public long updateTime;

    public double latitude;

    public double longitude;

    public String address;

    public String city;

    public float zoom; // 地图缩放等级

}
