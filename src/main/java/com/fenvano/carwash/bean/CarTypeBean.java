/*
 * Car type list made of rows of CarTypeItem, each with an id, a logo, a name, a full name and two
 * price fields. Unlike the other list beans here, it has no total count.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class CarTypeBean {

    /**
     * Null until setRows runs; the class supplies no default empty list.
     */
    private List<CarTypeItem> rows;

    public List<CarTypeItem> getRows() {
        return rows;
    }

    public void setRows(List<CarTypeItem> rows) {
        this.rows = rows;
    }

    public static class CarTypeItem {

        private long id;
        private String logo;
        private long createTime;
        /**
         * washcarPrice is a String while price is a double. The two are stored independently, and
         * neither is parsed from or checked against the other.
         */
        private String washcarPrice;
        private String name;
        private String fullname;
        private double price;
        /**
         * isHot is a String, not a boolean. The accessor pair getIsHot/setIsHot names the property
         * isHot.
         */
        private String isHot;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getWashcarPrice() {
            return washcarPrice;
        }

        public void setWashcarPrice(String washcarPrice) {
            this.washcarPrice = washcarPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }
    }
}
