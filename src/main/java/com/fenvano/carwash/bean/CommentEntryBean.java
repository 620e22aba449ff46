/*
 * Models a paged comment list shaped like a JSON response: a total count and a list of rows. Each
 * row carries the comment fields plus audit fields and a nested list of price entries. Data goes
 * in through the setters and out through the getters, and nothing here validates or derives
 * values. Fields typed Object accept any parsed value, including null, with no fixed structure.
 */
package com.fenvano.carwash.bean;

import java.math.BigDecimal;
import java.util.List;

public class CommentEntryBean {

    /**
     * Stored apart from rows, and nothing ties it to rows.size().
     */
    private int total;
    /**
     * Stays null until setRows runs, so callers must handle null as well as an empty list.
     */
    private List<RowsBean> rows;
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One listed comment, close to Comment but with int ids, an Object avatar, deletion and audit
     * fields, and no header or footer flags, so values need converting when copied into a Comment.
     */
    public static class RowsBean {

        /**
         * An int here, whereas Comment holds the same id as a long; ids wider than the int range
         * cannot be stored in this field.
         */
        private int comentId;//评论内容id
        private String type;//评价类型，取值见 CommentTypeEnum
        private String labels;//标签内容id，多个标签以逗号隔开
        private int grace;
        private int beComentId;//被评论的id
        private String content;//评论内容
        private int comentUser;//评论用户
        private int beComentUser;//被评论用户
        private String pictures;//评论图片
        /**
         * Int flag stored exactly as received; no method here filters rows by it or interprets it.
         */
        private int isDelete;
        private long createTime;//创建时间
        /**
         * This field and the two audit fields after it are typed Object, so whatever value arrives
         * is kept as is, and callers must check its runtime type before casting.
         */
        private Object createPerson;
        private Object alterPerson;
        private Object alterTime;
        private String lableNames;//标签名，多个以逗号隔开
        private int isAnonymous;//是否匿名
        private String username;//姓名
        /**
         * Typed Object, unlike Comment's String avator, so it must be checked and converted before
         * being used where a String is expected.
         */
        private Object avator;//头像
        /**
         * Nested price entries for this row; null when the list was never set.
         */
        private List<PriceCacheListBean> priceCacheList;

        public int getComentId() {
            return comentId;
        }

        public void setComentId(int comentId) {
            this.comentId = comentId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getGrace() {
            return grace;
        }

        public void setGrace(int grace) {
            this.grace = grace;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public int getBeComentId() {
            return beComentId;
        }

        public void setBeComentId(int beComentId) {
            this.beComentId = beComentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getComentUser() {
            return comentUser;
        }

        public void setComentUser(int comentUser) {
            this.comentUser = comentUser;
        }

        public int getBeComentUser() {
            return beComentUser;
        }

        public void setBeComentUser(int beComentUser) {
            this.beComentUser = beComentUser;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(Object createPerson) {
            this.createPerson = createPerson;
        }

        public Object getAlterPerson() {
            return alterPerson;
        }

        public void setAlterPerson(Object alterPerson) {
            this.alterPerson = alterPerson;
        }

        public Object getAlterTime() {
            return alterTime;
        }

        public void setAlterTime(Object alterTime) {
            this.alterTime = alterTime;
        }

        public String getLableNames() {
            return lableNames;
        }

        public void setLableNames(String lableNames) {
            this.lableNames = lableNames;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public int getIsAnonymous() {
            return isAnonymous;
        }

        public void setIsAnonymous(int isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Object getAvator() {
            return avator;
        }

        public void setAvator(Object avator) {
            this.avator = avator;
        }

        public List<PriceCacheListBean> getPriceCacheList() {
            return priceCacheList;
        }

        public void setPriceCacheList(List<PriceCacheListBean> priceCacheList) {
            this.priceCacheList = priceCacheList;
        }

        /**
         * A price entry attached to a row; nothing in this file relates its values to the comment
         * it sits under.
         */
        public static class PriceCacheListBean {
            /**
             * priceId : 9
             * priceName : 商品区间价格
             * openCron : null
             * memberStr : null
             * serviceType : null
             * priceRate : 0
             * priceNumber : -100
             * fee : null
             */

            private int priceId;
            private String priceName;
            /**
             * Typed Object, as are memberStr, serviceType and fee, so each holds whatever value is
             * parsed, null included, and needs a type check before use.
             */
            private Object openCron;
            private Object memberStr;
            private Object serviceType;
            private int priceRate;
            /**
             * BigDecimal keeps decimals such as 0.1 exact, unlike a double, and keeps negative
             * values such as the sample's -100.
             */
            private BigDecimal priceNumber;
            private Object fee;

            public int getPriceId() {
                return priceId;
            }

            public void setPriceId(int priceId) {
                this.priceId = priceId;
            }

            public String getPriceName() {
                return priceName;
            }

            public void setPriceName(String priceName) {
                this.priceName = priceName;
            }

            public Object getOpenCron() {
                return openCron;
            }

            public void setOpenCron(Object openCron) {
                this.openCron = openCron;
            }

            public Object getMemberStr() {
                return memberStr;
            }

            public void setMemberStr(Object memberStr) {
                this.memberStr = memberStr;
            }

            public Object getServiceType() {
                return serviceType;
            }

            public void setServiceType(Object serviceType) {
                this.serviceType = serviceType;
            }

            public int getPriceRate() {
                return priceRate;
            }

            public void setPriceRate(int priceRate) {
                this.priceRate = priceRate;
            }

            /**
             * Returns the stored reference, which is null when the field was never set.
             */
            public BigDecimal getPriceNumber() {
                return priceNumber;
            }

            public void setPriceNumber(BigDecimal priceNumber) {
                this.priceNumber = priceNumber;
            }

            public Object getFee() {
                return fee;
            }

            public void setFee(Object fee) {
                this.fee = fee;
            }
        }
    }
}
