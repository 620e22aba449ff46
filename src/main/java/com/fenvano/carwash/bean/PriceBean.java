/*
 * Holds one batch of price entries: a total count and a list of PriceItem rows, each giving an
 * item's icon, type, names, number, rate and audit fields. Nothing here ties total to the size of
 * rows or computes a price from an item's fields; every value is stored exactly as set and
 * returned unchanged.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class PriceBean {

    /**
     * Stored apart from rows, so it can differ from rows.size(); no code here compares the two,
     * and rows may be null while total is non-zero.
     */
    private int total;
    private List<PriceItem> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PriceItem> getRows() {
        return rows;
    }

    public void setRows(List<PriceItem> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a PriceItem can be created and filled without any enclosing
     * PriceBean instance.
     */
    public static class PriceItem {

        private String icon;
        private String typeName;
        private long alterTime;
        private int priceTypeId;
        private int priceId;
        private String baseType;
        /**
         * Kept as a free String rather than an enum: any value is accepted, and no code in this
         * class reads or interprets it.
         */
        private String caculateType;
        private String priceName;
        /**
         * priceNumber is a double while priceRate is a float, so the rate keeps only about seven
         * significant decimal digits; the two are never combined in this class.
         */
        private double priceNumber;
        private float priceRate;
        /**
         * alterTime and createTime are plain long values with no formatting helper here, unlike
         * Invoice.getTimeFormat; both are 0 until their setters are called.
         */
        private long createTime;
        private String createPerson;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTypeName() {
            return typeName;
        }

        public long getAlterTime() {
            return alterTime;
        }

        public void setAlterTime(long alterTime) {
            this.alterTime = alterTime;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getPriceTypeId() {
            return priceTypeId;
        }

        public void setPriceTypeId(int priceTypeId) {
            this.priceTypeId = priceTypeId;
        }

        public int getPriceId() {
            return priceId;
        }

        public void setPriceId(int priceId) {
            this.priceId = priceId;
        }

        public String getBaseType() {
            return baseType;
        }

        public void setBaseType(String baseType) {
            this.baseType = baseType;
        }

        public String getCaculateType() {
            return caculateType;
        }

        public void setCaculateType(String caculateType) {
            this.caculateType = caculateType;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public double getPriceNumber() {
            return priceNumber;
        }

        public void setPriceNumber(double priceNumber) {
            this.priceNumber = priceNumber;
        }

        public float getPriceRate() {
            return priceRate;
        }

        public void setPriceRate(float priceRate) {
            this.priceRate = priceRate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }
    }
}
