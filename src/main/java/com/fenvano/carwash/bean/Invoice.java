/*
 * Holds one invoice record as a Serializable bean whose fields Jackson maps to JSON keys, mostly
 * through explicit @JsonProperty names, plus two flags kept out of JSON that mark the object as a
 * header or footer. Plain getters and setters carry all state, and getTimeFormat renders
 * createTime with a pattern the caller picks. equals and hashCode use the same twenty fields, so
 * the pair stays consistent for hash-based collections, while orderId and the two flags take part
 * in neither.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity;
import com.fenvano.carwash.ui.invoice.InvoiceListAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Invoice implements Serializable{

    @JsonIgnore
    private boolean isHeader = false;

    /**
     * Handled like isHeader: ignored by Jackson, false by default, and left out of equals,
     * hashCode and toString.
     */
    @JsonIgnore
    private boolean isFooter = false;

    @JsonProperty("alterPerson")
    private String alterPerson;

    @JsonProperty("alterTime")
    private long alterTime;
    @JsonProperty("isDelete")
    private int isDelete;
    @JsonProperty("expressType")
    private String expressType;
    @JsonProperty("contactPerson")
    private String contactPerson;
    @JsonProperty("createPerson")
    private String createPerson;
    @JsonProperty("appointmentIds")
    private String appointmentIds;
    @JsonProperty("expressNum")
    private String expressNum;
    @JsonProperty("userId")
    private int userId;
    @JsonProperty("money")
    private double money;
    @JsonProperty("createTime")
    private long createTime;
    private String orderId;
    @JsonProperty("contactAddress")
    private String contactAddress;
    @JsonProperty("id")
    private int id;
    @JsonProperty("contactPhone")
    private String contactPhone;
    @JsonProperty("rise")
    private String rise;
    @JsonProperty("info")
    private String info;
    @JsonProperty("status")
    private String status;

    private String type;
    private String taxNumber;
    private String email;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    /**
     * The InvoiceType annotation sits only on this getter and on the setter parameter; the field
     * itself is unannotated and setType stores whatever string it receives.
     */
    @InvoiceCreateActivity.InvoiceType
    public String getType() {
        return type;
    }

    public void setType(@InvoiceCreateActivity.InvoiceType String type) {
        this.type = type;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAlterPerson(String alterPerson) {
        this.alterPerson = alterPerson;
    }


    public String getAlterPerson() {
        return alterPerson;
    }

    public void setAlterTime(long alterTime) {
        this.alterTime = alterTime;
    }

    public long getAlterTime() {
        return alterTime;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setAppointmentIds(String appointmentIds) {
        this.appointmentIds = appointmentIds;
    }

    public String getAppointmentIds() {
        return appointmentIds;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Reads createTime as milliseconds since the epoch and formats it with the caller's
     * SimpleDateFormat pattern, the Chinese locale and the device's default time zone. A new
     * formatter is built on every call instead of being kept in a field. An invalid pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException. For example, "yyyy-MM-dd"
     * yields year, month and day, and a createTime of 0 prints the epoch start in local time.
     */
    public String getTimeFormat(String pat){
        SimpleDateFormat format=new SimpleDateFormat(pat, Locale.CHINA);
        Date date = new Date(createTime);
        return format.format(date);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public String getRise() {
        return rise;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As with type, InvoiceStatus marks only the getter; setStatus accepts any string.
     */
    @InvoiceListAdapter.InvoiceStatus
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Prints the annotated fields in declaration order, each value quoted even when numeric;
        // type, taxNumber, email, orderId and the two flags are not printed.
        return "Invoice{" +
                "alterPerson = '" + alterPerson + '\'' +
                ",alterTime = '" + alterTime + '\'' +
                ",isDelete = '" + isDelete + '\'' +
                ",expressType = '" + expressType + '\'' +
                ",contactPerson = '" + contactPerson + '\'' +
                ",createPerson = '" + createPerson + '\'' +
                ",appointmentIds = '" + appointmentIds + '\'' +
                ",expressNum = '" + expressNum + '\'' +
                ",userId = '" + userId + '\'' +
                ",money = '" + money + '\'' +
                ",createTime = '" + createTime + '\'' +
                ",contactAddress = '" + contactAddress + '\'' +
                ",id = '" + id + '\'' +
                ",contactPhone = '" + contactPhone + '\'' +
                ",rise = '" + rise + '\'' +
                ",info = '" + info + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain Invoice, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Invoice invoice = (Invoice) o;

        // Primitive fields are checked first because they are cheap; each String after them uses a
        // null-safe test in which two nulls count as equal.
        if (alterTime != invoice.alterTime) return false;
        if (isDelete != invoice.isDelete) return false;
        if (userId != invoice.userId) return false;
        // Double.compare instead of != makes NaN equal to NaN and tells 0.0 apart from -0.0,
        // matching the doubleToLongBits bits used in hashCode.
        if (Double.compare(invoice.money, money) != 0) return false;
        if (createTime != invoice.createTime) return false;
        if (id != invoice.id) return false;
        if (type != null ? !type.equals(invoice.type) : invoice.type != null) return false;
        if (taxNumber != null ? !taxNumber.equals(invoice.taxNumber) : invoice.taxNumber != null)
            return false;
        if (email != null ? !email.equals(invoice.email) : invoice.email != null) return false;
        if (alterPerson != null ? !alterPerson.equals(invoice.alterPerson) : invoice.alterPerson != null)
            return false;
        if (expressType != null ? !expressType.equals(invoice.expressType) : invoice.expressType != null)
            return false;
        if (contactPerson != null ? !contactPerson.equals(invoice.contactPerson) : invoice.contactPerson != null)
            return false;
        if (createPerson != null ? !createPerson.equals(invoice.createPerson) : invoice.createPerson != null)
            return false;
        if (appointmentIds != null ? !appointmentIds.equals(invoice.appointmentIds) : invoice.appointmentIds != null)
            return false;
        if (expressNum != null ? !expressNum.equals(invoice.expressNum) : invoice.expressNum != null)
            return false;
        if (contactAddress != null ? !contactAddress.equals(invoice.contactAddress) : invoice.contactAddress != null)
            return false;
        if (contactPhone != null ? !contactPhone.equals(invoice.contactPhone) : invoice.contactPhone != null)
            return false;
        if (rise != null ? !rise.equals(invoice.rise) : invoice.rise != null) return false;
        if (info != null ? !info.equals(invoice.info) : invoice.info != null) return false;
        return status != null ? status.equals(invoice.status) : invoice.status == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiply-by-31 scheme, a null String
        // adding 0.
        int result;
        long temp;
        result = type != null ? type.hashCode() : 0;
        result = 31 * result + (taxNumber != null ? taxNumber.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (alterPerson != null ? alterPerson.hashCode() : 0);
        // A long is folded into an int by XORing its high and low halves: an alterTime of
        // 0x100000002 becomes 0x100000003 after the XOR and 3 after the int cast.
        result = 31 * result + (int) (alterTime ^ (alterTime >>> 32));
        result = 31 * result + isDelete;
        result = 31 * result + (expressType != null ? expressType.hashCode() : 0);
        result = 31 * result + (contactPerson != null ? contactPerson.hashCode() : 0);
        result = 31 * result + (createPerson != null ? createPerson.hashCode() : 0);
        result = 31 * result + (appointmentIds != null ? appointmentIds.hashCode() : 0);
        result = 31 * result + (expressNum != null ? expressNum.hashCode() : 0);
        result = 31 * result + userId;
        // money is hashed through its raw bit pattern so that values equal under Double.compare
        // also hash alike.
        temp = Double.doubleToLongBits(money);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + (contactAddress != null ? contactAddress.hashCode() : 0);
        result = 31 * result + id;
        result = 31 * result + (contactPhone != null ? contactPhone.hashCode() : 0);
        result = 31 * result + (rise != null ? rise.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

}
