/*
 * Holds one car wash order as public fields. These cover contact and assignee details, the car,
 * prices, coupons, services, pictures, comments, the status, and a series of timestamps and
 * coordinates.
 */
package com.fenvano.carwash.persistence.entity;

import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.Picture;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an order also writes its four lists, so every non-null element in them
 * must be Serializable, or writing the order throws NotSerializableException.
 */
public class OrderEntity implements Serializable {

    public long id;

    public int totalCount;

    public double price;

    public long createTime;

    public int userId;

    public String contactPhone;

    public String contactName;

    public int acceptUserId;

    public String acceptName;

    public String acceptUserType;

    public String acceptPhone;

    public String acceptAvatar;

    public String orderId;

    public double basePrice;

    public long appointmentTime;

    public String carNo;

    public String carName;

    public String payType;

    public String carColor;

    public ArrayList<AppointmentQueryBean.CouponItem> couponList;

    public double couponPrice;

    public int commentFlag;

    public ArrayList<AppointmentQueryBean.ServiceItem> serviceList;

    public ArrayList<Picture> pictureList;

    public String orderPs;

    public String address;

    public String statusName;

    public int status;

    public String cancelInfo;

    public long arriveTime;

    public long dispatchTime;

    public long preDispatchTime;

    public ArrayList<Comment> commentList;

    public long completeTime;

    public double carLongitude;

    public double carLatitude;

    public long washTime;

    public String orderTimeFormat;

    public double acceptUserLongitude;

    public double acceptUserLatitude;

    public String statusColor;

    public long alterTime;

}
