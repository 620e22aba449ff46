/*
 * Holds one delivery address as public fields, plus helpers that turn the name and gender into
 * display text. Equality compares contact details and the location and address text, and hashing
 * uses a subset of those fields.
 */
package com.fenvano.carwash.persistence.entity;

import android.text.TextUtils;

import com.fenvano.carwash.util.StringUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 个人收货地址
 */

public class AddressEntity implements Serializable {

    public long id;

    public long alterTime;

    public long createTime;

    public String gender;

    public String address;

    public String location;

    public String name;

    public String phone;

    public int type;

    public String latitude;

    public String longitude;

    public int isDefault;

    /**
     * Returns a fixed placeholder when name is null or empty, otherwise name unchanged.
     */
    public String getNameFormat() {
        return TextUtils.isEmpty(name) ? "未填写联系人姓名" :name;
    }

    public String getGender() {
        return StringUtils.nullToEmpty(gender);
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    /**
     * Matching ignores case: "Male" lowercases to "male" and gets the first title, "FEMALE" gets
     * the second, and any other value, including null, gives an empty string. Lowercasing uses the
     * device's default locale.
     */
    public String getGenderName() {
        String genderName = "";
        if ("male".equals(StringUtils.nullToEmpty(gender).toLowerCase())) {
            genderName = "先生";
        } else if ("female".equals(StringUtils.nullToEmpty(gender).toLowerCase())) {
            genderName = "女士";
        }
        return genderName;
    }

    /**
     * LocationEntity没有gender字段
     */
    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o == null) return false;
        if (o instanceof AddressEntity) {
            AddressEntity addressNew = (AddressEntity) o;
            // 地址为空时按"附近"处理，会修改传入对象的address
            if (TextUtils.isEmpty(addressNew.address)) {
                addressNew.address = "附近";
            }
            // id, type, the coordinates, isDefault and the timestamps are not compared, so two
            // records with different ids but the same contact details count as equal.
            isEqual = TextUtils.equals(location, addressNew.location)
                    && TextUtils.equals(address, addressNew.address)
                    && TextUtils.equals(name, addressNew.name)
                    && TextUtils.equals(phone, addressNew.phone)
                    && TextUtils.equals(gender, addressNew.gender);
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // address不参与计算，因为equals可能修改传入对象的address
        return Arrays.hashCode(new Object[]{location, name, phone, gender});
    }

}
