/*
 * Data model for an appointment list result: rows of AppointmentItem plus a separate total count.
 * Each AppointmentItem carries ids, timestamps, amounts and status strings. It also holds an
 * AppointmentDetail with address, car, contact and acceptor text, and lists of CouponItem,
 * ServiceItem, Comment and Picture. All the classes are plain mutable beans whose property names
 * come from their accessors, so Jackson fills them by name. getTimeFormat is the only derived
 * value, and it is kept out of JSON.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fenvano.carwash.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointmentQueryBean {

    /**
     * Null until setRows runs. total is stored separately and is not computed from rows.
     */
    private List<AppointmentItem> rows;
    private int total;

    public List<AppointmentItem> getRows() {
        return rows;
    }

    public void setRows(List<AppointmentItem> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Text-only block nested in an item. Every field is a String, so even values such as position
     * stay unparsed.
     */
    public static class AppointmentDetail {

        /**
         * address holds only text here; numeric coordinates live on the owning AppointmentItem.
         */
        private String address;
        private String carPlate;
        private String carColor;
        private String carTypeName;
        private String contactName;
        private String contactPhone;
        /**
         * Property names come from the accessor names as written, so renaming this field's getter
         * or setter changes the JSON key it binds to.
         */
        private String acceptAvator;
        /**
         * acceptName, acceptPhone and acceptType sit alongside acceptAvator, and nothing checks
         * that they are present together.
         */
        private String acceptName;
        private String acceptPhone;
        private String acceptType;
        /**
         * Bound under the key cancleInfo, which is taken from its accessors exactly as they are
         * written.
         */
        private String cancleInfo;
        private String position;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCarPlate() {
            return carPlate;
        }

        public void setCarPlate(String carPlate) {
            this.carPlate = carPlate;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getAcceptAvator() {
            return acceptAvator;
        }

        public void setAcceptAvator(String acceptAvator) {
            this.acceptAvator = acceptAvator;
        }

        public String getAcceptName() {
            return acceptName;
        }

        public void setAcceptName(String acceptName) {
            this.acceptName = acceptName;
        }

        public String getAcceptPhone() {
            return acceptPhone;
        }

        public void setAcceptPhone(String acceptPhone) {
            this.acceptPhone = acceptPhone;
        }

        public String getAcceptType() {
            return acceptType;
        }

        public void setAcceptType(String acceptType) {
            this.acceptType = acceptType;
        }

        public String getCancleInfo() {
            return cancleInfo;
        }

        public void setCancleInfo(String cancleInfo) {
            this.cancleInfo = cancleInfo;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }

    /**
     * One appointment row. Times are long values, 0 until set, and money fields are doubles. The
     * four list fields are declared as ArrayList, so Jackson builds ArrayList instances for them,
     * and each stays null when its key is absent.
     */
    public static class AppointmentItem {

        /**
         * Nested object that is null when the source has no detail, so callers must check it
         * before reading address or car fields.
         */
        private AppointmentDetail detail;
        private String statusName;
        private long appointmentId;
        /**
         * userId and acceptId are ints while appointmentId is a long, so values past
         * Integer.MAX_VALUE do not fit these two.
         */
        private int userId;
        /**
         * washTime, not appointmentTime, is the value getTimeFormat formats.
         */
        private long washTime;
        /**
         * preDispatchTime, dispatchTime, appointmentTime, arriveTime and completedTime are
         * independent longs. Nothing here orders them or checks one against another.
         */
        private long preDispatchTime;
        private long dispatchTime;
        private long appointmentTime;
        private long arriveTime;
        private long completedTime;
        private String orderId;
        private String info;
        /**
         * couponList holds CouponItem entries and serviceList holds ServiceItem entries. Either
         * may be null or empty, and the class does not filter or sort them.
         */
        private ArrayList<CouponItem> couponList;
        private ArrayList<ServiceItem> serviceList;
        /**
         * The property name comentList comes from its accessors, so renaming them changes the JSON
         * key.
         */
        private ArrayList<Comment> comentList;
        /**
         * pictureList, like comentList, holds types defined elsewhere in this package.
         */
        private ArrayList<Picture> pictureList;
        /**
         * fee, basePrice and couponMoney are separate doubles, and the class does not compute one
         * from the others.
         */
        private double fee;
        private int acceptId;
        /**
         * An int flag whose values this class does not define.
         */
        private int commentFlag;
        /**
         * status, statusName and statusColor are separate strings, and none is derived from
         * another.
         */
        private String status;
        private String payType;
        private double basePrice;
        private double couponMoney;
        /**
         * latitude and longitude are doubles here, unlike the string coordinates in
         * AddressBean.AddressItem.
         */
        private double latitude;
        private double longitude;
        private String statusColor;
        /**
         * appointmentCarDesc also appears on Appointment, but the two classes are separate and
         * share no code.
         */
        private String appointmentCarDesc;

        public AppointmentDetail getDetail() {
            return detail;
        }

        public void setDetail(AppointmentDetail detail) {
            this.detail = detail;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public long getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(long appointmentId) {
            this.appointmentId = appointmentId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public long getWashTime() {
            return washTime;
        }

        public void setWashTime(long washTime) {
            this.washTime = washTime;
        }

        public long getPreDispatchTime() {
            return preDispatchTime;
        }

        public void setPreDispatchTime(long preDispatchTime) {
            this.preDispatchTime = preDispatchTime;
        }

        public long getDispatchTime() {
            return dispatchTime;
        }

        public void setDispatchTime(long dispatchTime) {
            this.dispatchTime = dispatchTime;
        }

        public long getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(long appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public long getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(long arriveTime) {
            this.arriveTime = arriveTime;
        }

        public long getCompletedTime() {
            return completedTime;
        }

        public void setCompletedTime(long completedTime) {
            this.completedTime = completedTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public ArrayList<CouponItem> getCouponList() {
            return couponList;
        }

        public void setCouponList(ArrayList<CouponItem> couponList) {
            this.couponList = couponList;
        }

        public ArrayList<ServiceItem> getServiceList() {
            return serviceList;
        }

        public void setServiceList(ArrayList<ServiceItem> serviceList) {
            this.serviceList = serviceList;
        }

        public ArrayList<Comment> getComentList() {
            return comentList;
        }

        public void setComentList(ArrayList<Comment> comentList) {
            this.comentList = comentList;
        }

        public ArrayList<Picture> getPictureList() {
            return pictureList;
        }

        public void setPictureList(ArrayList<Picture> pictureList) {
            this.pictureList = pictureList;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public int getAcceptId() {
            return acceptId;
        }

        public void setAcceptId(int acceptId) {
            this.acceptId = acceptId;
        }

        public int getCommentFlag() {
            return commentFlag;
        }

        public void setCommentFlag(int commentFlag) {
            this.commentFlag = commentFlag;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public double getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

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

        public String getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public String getAppointmentCarDesc() {
            return appointmentCarDesc;
        }

        public void setAppointmentCarDesc(String appointmentCarDesc) {
            this.appointmentCarDesc = appointmentCarDesc;
        }

        @JsonIgnore
        public String getTimeFormat() {
            return StringUtils.formatDateTime(washTime);
        }
    }

    /**
     * One coupon line of an item. type, name and priceTitle are text, rate is an int and money is
     * a double, and nothing here relates rate to money.
     */
    public static class CouponItem {

        private String type;
        private String name;
        private String priceTitle;
        private int rate;
        /**
         * money is a double amount, 0.0 until set, just as rate starts at 0.
         */
        private double money;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPriceTitle() {
            return priceTitle;
        }

        public void setPriceTitle(String priceTitle) {
            this.priceTitle = priceTitle;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * One service line. price is a String while priceRate and priceNumber are doubles, so the
     * three must be read separately. price is neither parsed nor checked against the others.
     */
    public static class ServiceItem {

        private String price;
        private String priceName;
        /**
         * priceTypeId is an int, 0 until set.
         */
        private int priceTypeId;
        private String icon;
        private double priceRate;
        private double priceNumber;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public int getPriceTypeId() {
            return priceTypeId;
        }

        public void setPriceTypeId(int priceTypeId) {
            this.priceTypeId = priceTypeId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public double getPriceRate() {
            return priceRate;
        }

        public void setPriceRate(double priceRate) {
            this.priceRate = priceRate;
        }

        public double getPriceNumber() {
            return priceNumber;
        }

        public void setPriceNumber(double priceNumber) {
            this.priceNumber = priceNumber;
        }
    }
}
