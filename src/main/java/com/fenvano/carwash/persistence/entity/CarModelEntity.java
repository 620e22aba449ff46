/*
 * Holds one car model that belongs to the brand given by brandId; it offers name as the index text
 * to indexablerv, which can write name and pinyin back.
 */
package com.fenvano.carwash.persistence.entity;

import me.yokeyword.indexablerv.IndexableEntity;

public class CarModelEntity implements IndexableEntity {

    public long id;

    public long brandId;

    public String name;

    public String fullname;

    /**
     * The wash price is kept as text, so any arithmetic on it needs parsing first.
     */
    public String washcarPrice;

    public String logo;

    public String pinyin;

    public long createTime;

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

}
