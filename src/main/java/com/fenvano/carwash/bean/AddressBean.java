/*
 * A list of address entries plus a separate total count. rows holds AddressItem objects, and total
 * is a plain int, so nothing ties it to rows.size(). Both are mutable fields with bean-style
 * accessors, so a bean mapper can fill them by property name. The class holds data only and has no
 * logic beyond its getters and setters.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class AddressBean {

    private int total;
    /**
     * Stays null until setRows runs, so callers must not assume a non-null list.
     */
    private List<AddressItem> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AddressItem> getRows() {
        return rows;
    }

    public void setRows(List<AddressItem> rows) {
        this.rows = rows;
    }

    /**
     * One address entry. Latitude and longitude are kept as strings, so callers must parse them
     * before any numeric use. isDefault and type are plain ints whose meanings this class does not
     * define.
     */
    public static class AddressItem {

        private long id;
        private String location;
        private String address;
        private String latitude;
        private String longitude;
        private String name;
        private String phone;
        private String gender;
        /**
         * This is an int flag, not a boolean. The accessor pair getIsDefault/setIsDefault gives it
         * the bean property name isDefault.
         */
        private int isDefault;
        private int type;
        /**
         * createTime and alterTime are raw long values, 0 until set, with no conversion to dates
         * here.
         */
        private long createTime;
        private long alterTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getAlterTime() {
            return alterTime;
        }

        public void setAlterTime(long alterTime) {
            this.alterTime = alterTime;
        }
    }
}
