/*
 * Holds one vehicle record as plain public fields: identifiers, plate, model and colour text, a
 * picture, the last wash time, a default flag and timestamps.
 */
package com.fenvano.carwash.persistence.entity;

public class GarageEntity {

    public long carId;

    public String carEngineNo;

    public String carIdCode;

    public String carModel;

    public String carNo;

    public String carTypeName;

    public String color;

    public String name;

    public String picture;

    public String type;

    public String typeName;

    public String lastWashTime;

    public int isDefault;

    public long createTime;

    public long alterTime;

}
