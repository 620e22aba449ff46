/*
 * Holds one car-wash service item: its prices, its type ids, its images and text, its validity
 * window, and the hints for before-wash, after-wash and suggested services. It also holds flags
 * for selection, header and coupon state, plus a remaining coupon time. Apart from plain
 * accessors, two formatters turn the prices into yuan strings with two decimals, and one turns the
 * remaining time into a day/hour/minute/second countdown text. Equality and hashing cover the same
 * 31 fields and leave out operationType, path, androidScheme, username and baseType. Every field
 * is a primitive or a String, so Java serialization can write the whole object.
 */
package com.fenvano.carwash.bean;

import java.io.Serializable;
import java.util.Locale;

/**
 * 服务
 */
public class Product implements Serializable {

    /**
     * Read and written only through its accessors; it takes no part in equals, hashCode or
     * toString.
     */
    private String operationType; //服务的优惠类型

    //属性
    private int priceId; //服务id
    private int priceTypeId; //服务的类别id
    private String priceName; // 服务名
    private double priceRate; // 费率
    private double priceNumber; //服务价格
    private double originalPrice; //原价
    private String caculateType; // 计价方式
    private long createTime;
    private long alterTime;
    private String icon; // 图标
    private String banner; //  背景图
    private String detail; // 详情
    private String description; // 介绍
    private String typeName; // 服务名  商品分类名
    private int display;
    private long parentId; // 商品Id
    private long openEndTime; // 有效结束时间
    private long openStartTime; // 有效开始时间
    private String beforeService; //洗车前服务
    private String extraService;  //洗车后服务
    private String beforeServiceMsg; //洗车前服务提示语
    private String extraServiceMsg; //洗车后服务提示语
    private String suggestionService; //建议服务
    private String suggestionServiceMsg; // 建议服务提示语
    private int typeId; // 商品Id
    /**
     * A mutable flag that equals and hashCode both include, so toggling it on an instance held in
     * a HashSet, or used as a HashMap key, changes the hash it is filed under.
     */
    private boolean isSelect; //服务是否被选中
    private String priceTypeName; // ("车型")
    private boolean isHeader;
    /**
     * Stays 0 until setSectionCount is called, and is part of equality like the other flags.
     */
    private int sectionCount = 0;
    /**
     * Defaults to false and, like leftTime, is compared in equals and folded into the hash.
     */
    private boolean isCoupon = false;//是否有优惠卷
    /**
     * Only values above 0 produce a countdown in getLeftTimeFormat; 0 or below gives the ended
     * text. It is also compared in equals, so two otherwise identical items with different
     * remaining times are not equal.
     */
    private long leftTime = 0L; //优惠剩余时间(毫秒)
    /**
     * path, androidScheme, username and baseType are left out of equals, hashCode and toString, so
     * two products that differ only in these compare equal.
     */
    private String path;
    private String androidScheme;
    private String username;
    private String baseType;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Takes no range check: a negative value is stored as given and formats the same as 0.
     */
    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * Splits leftTime into whole days, hours, minutes and seconds, dropping leftover milliseconds,
     * and prints each non-zero larger unit padded to two digits; seconds are always printed. For
     * 90061000 ms: seconds 90061, minutes 1501, hours 25, days 1; then hours 25%24=1, minutes
     * 1501%60=1, seconds 90061%60=1, giving 01天01小时01分钟01秒.
     */
    public String getLeftTimeFormat() {
        if(leftTime > 0L) {
            // Each unit is divided from the running total of the unit before it. The remainders
            // are taken only afterwards, so these steps must stay in this order.
            int second = (int) (leftTime / 1000L), minute = second / 60, hour = minute / 60, day = hour / 24;
            // Reduces the totals to place values. Days are not capped, and %02d only pads, so 40
            // days prints as 40天 and 120 days as 120天.
            hour %= 24;
            minute %= 60;
            second %= 60;
            StringBuilder stringBuilder = new StringBuilder();
            // Zero units are skipped even in the middle: 3600000 ms gives hour 1, minute 0 and
            // second 0, so the text is 01小时00秒 with no minute part.
            if (day > 0) stringBuilder.append(String.format(Locale.CHINA, "%02d天", day));
            if (hour > 0) stringBuilder.append(String.format(Locale.CHINA, "%02d小时", hour));
            if (minute > 0) stringBuilder.append(String.format(Locale.CHINA, "%02d分钟", minute));
            // Appended unconditionally, so 500 ms yields 00秒 rather than the ended text.
            stringBuilder.append(String.format(Locale.CHINA, "%02d秒", second));
            return stringBuilder.toString();
        } else {
            // Covers a leftTime of 0 and any negative value.
            return "已结束";
        }

    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public String getBaseType() {
        return baseType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAndroidScheme() {
        return androidScheme;
    }

    public void setAndroidScheme(String androidScheme) {
        this.androidScheme = androidScheme;
    }

    public long getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(long openEndTime) {
        this.openEndTime = openEndTime;
    }

    public long getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(long openStartTime) {
        this.openStartTime = openStartTime;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public String getBeforeService() {
        return beforeService;
    }

    public void setBeforeService(String beforeService) {
        this.beforeService = beforeService;
    }

    public String getExtraService() {
        return extraService;
    }

    public void setExtraService(String extraService) {
        this.extraService = extraService;
    }

    public String getBeforeServiceMsg() {
        return beforeServiceMsg;
    }

    public void setBeforeServiceMsg(String beforeServiceMsg) {
        this.beforeServiceMsg = beforeServiceMsg;
    }

    public String getExtraServiceMsg() {
        return extraServiceMsg;
    }

    public void setExtraServiceMsg(String extraServiceMsg) {
        this.extraServiceMsg = extraServiceMsg;
    }

    public String getSuggestionService() {
        return suggestionService;
    }

    public void setSuggestionService(String suggestionService) {
        this.suggestionService = suggestionService;
    }

    public String getSuggestionServiceMsg() {
        return suggestionServiceMsg;
    }

    public void setSuggestionServiceMsg(String suggestionServiceMsg) {
        this.suggestionServiceMsg = suggestionServiceMsg;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public int getPriceTypeId() {
        return priceTypeId;
    }

    public void setPriceTypeId(int priceTypeId) {
        this.priceTypeId = priceTypeId;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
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

    public String getCaculateType() {
        return caculateType;
    }

    public void setCaculateType(String caculateType) {
        this.caculateType = caculateType;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    /**
     * 美化后的原价
     *
     * @return 原价￥xx.xx
     */
    public String getOriginMoneyFormat() {
        // %.2f rounds to two places and pads, so 25.5 prints as 原价￥25.50. Locale.CHINA keeps the
        // decimal separator a dot whatever the default locale is.
        return String.format(Locale.CHINA, "原价￥%.2f", originalPrice);
    }

    /**
     * 美化后的实际价格
     *
     * @return ￥xx.xx
     */
    public String getMoneyFormat() {
        // Formats priceNumber, not originalPrice, so a discounted item shows different amounts in
        // the two formatters. Formatter rounds half-up, so 19.999 prints as ￥20.00.
        return String.format(Locale.CHINA, "￥%.2f", priceNumber);
    }


    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain Product.
     * Strings are compared null-safely: two nulls are equal, while a null and a non-null are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Product product = (Product) o;

        if (priceId != product.priceId) return false;
        if (priceTypeId != product.priceTypeId) return false;
        // Double.compare rather than == makes NaN equal NaN and 0.0 differ from -0.0, which
        // matches the doubleToLongBits hashing below.
        if (Double.compare(product.priceRate, priceRate) != 0) return false;
        if (Double.compare(product.priceNumber, priceNumber) != 0)
            return false;
        if (Double.compare(product.originalPrice, originalPrice) != 0)
            return false;
        if (createTime != product.createTime) return false;
        if (alterTime != product.alterTime) return false;
        if (display != product.display) return false;
        if (parentId != product.parentId) return false;
        if (openEndTime != product.openEndTime) return false;
        if (openStartTime != product.openStartTime) return false;
        if (typeId != product.typeId) return false;
        if (isSelect != product.isSelect) return false;
        if (isHeader != product.isHeader) return false;
        if (sectionCount != product.sectionCount) return false;
        if (isCoupon != product.isCoupon) return false;
        if (leftTime != product.leftTime) return false;
        if (priceName != null ? !priceName.equals(product.priceName) : product.priceName != null)
            return false;
        if (caculateType != null ? !caculateType.equals(product.caculateType) : product.caculateType != null)
            return false;
        if (icon != null ? !icon.equals(product.icon) : product.icon != null) return false;
        if (banner != null ? !banner.equals(product.banner) : product.banner != null)
            return false;
        if (detail != null ? !detail.equals(product.detail) : product.detail != null)
            return false;
        if (description != null ? !description.equals(product.description) : product.description != null)
            return false;
        if (typeName != null ? !typeName.equals(product.typeName) : product.typeName != null)
            return false;
        if (beforeService != null ? !beforeService.equals(product.beforeService) : product.beforeService != null)
            return false;
        if (extraService != null ? !extraService.equals(product.extraService) : product.extraService != null)
            return false;
        if (beforeServiceMsg != null ? !beforeServiceMsg.equals(product.beforeServiceMsg) : product.beforeServiceMsg != null)
            return false;
        if (extraServiceMsg != null ? !extraServiceMsg.equals(product.extraServiceMsg) : product.extraServiceMsg != null)
            return false;
        if (suggestionService != null ? !suggestionService.equals(product.suggestionService) : product.suggestionService != null)
            return false;
        if (suggestionServiceMsg != null ? !suggestionServiceMsg.equals(product.suggestionServiceMsg) : product.suggestionServiceMsg != null)
            return false;
        return priceTypeName != null ? priceTypeName.equals(product.priceTypeName) : product.priceTypeName == null;
    }

    /**
     * Folds the same fields as equals into a multiply-by-31 chain, so equal products hash alike;
     * int overflow in the chain simply wraps around.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = priceId;
        result = 31 * result + priceTypeId;
        result = 31 * result + (priceName != null ? priceName.hashCode() : 0);
        // Each double is turned into its bit pattern, and each long, like this one, is folded to
        // an int by xoring its high 32 bits into its low 32. For example, a long of 1L<<32 becomes
        // 1.
        temp = Double.doubleToLongBits(priceRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(priceNumber);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(originalPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (caculateType != null ? caculateType.hashCode() : 0);
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + (int) (alterTime ^ (alterTime >>> 32));
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        result = 31 * result + display;
        result = 31 * result + (int) (parentId ^ (parentId >>> 32));
        result = 31 * result + (int) (openEndTime ^ (openEndTime >>> 32));
        result = 31 * result + (int) (openStartTime ^ (openStartTime >>> 32));
        result = 31 * result + typeId;
        result = 31 * result + (beforeService != null ? beforeService.hashCode() : 0);
        result = 31 * result + (extraService != null ? extraService.hashCode() : 0);
        result = 31 * result + (beforeServiceMsg != null ? beforeServiceMsg.hashCode() : 0);
        result = 31 * result + (extraServiceMsg != null ? extraServiceMsg.hashCode() : 0);
        result = 31 * result + (suggestionService != null ? suggestionService.hashCode() : 0);
        result = 31 * result + (suggestionServiceMsg != null ? suggestionServiceMsg.hashCode() : 0);
        result = 31 * result + (isSelect ? 1 : 0);
        result = 31 * result + (priceTypeName != null ? priceTypeName.hashCode() : 0);
        result = 31 * result + (isHeader ? 1 : 0);
        result = 31 * result + sectionCount;
        result = 31 * result + (isCoupon ? 1 : 0);
        result = 31 * result + (int) (leftTime ^ (leftTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields compared in equals except openStartTime and openEndTime. String values
        // are wrapped in single quotes, and a null prints as null.
        return "Product{" +
                "priceId=" + priceId +
                ", priceTypeId=" + priceTypeId +
                ", priceName='" + priceName + '\'' +
                ", priceRate=" + priceRate +
                ", priceNumber=" + priceNumber +
                ", originalPrice=" + originalPrice +
                ", caculateType='" + caculateType + '\'' +
                ", createTime=" + createTime +
                ", alterTime=" + alterTime +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", detail='" + detail + '\'' +
                ", description='" + description + '\'' +
                ", typeName='" + typeName + '\'' +
                ", display=" + display +
                ", parentId=" + parentId +
                ", typeId=" + typeId +
                ", beforeService='" + beforeService + '\'' +
                ", extraService='" + extraService + '\'' +
                ", beforeServiceMsg='" + beforeServiceMsg + '\'' +
                ", extraServiceMsg='" + extraServiceMsg + '\'' +
                ", suggestionService='" + suggestionService + '\'' +
                ", suggestionServiceMsg='" + suggestionServiceMsg + '\'' +
                ", isSelect=" + isSelect +
                ", priceTypeName='" + priceTypeName + '\'' +
                ", isHeader=" + isHeader +
                ", sectionCount=" + sectionCount +
                ", isCoupon=" + isCoupon +
                ", leftTime=" + leftTime +
                '}';
    }

}
