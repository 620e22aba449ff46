/*
 * Holds one car brand and gives its name to the indexablerv library as the text to index by; the
 * library can write a name and its pinyin back through the setters.
 */
package com.fenvano.carwash.persistence.entity;

import me.yokeyword.indexablerv.IndexableEntity;

public class CarBrandEntity implements IndexableEntity {

    public long id;

    public String name;

    public int isHot;

    public double price;

    public String logo;

    public String pinyin;

    public long alterTime;

    public long createTime;

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writing the index field replaces name itself.
        name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

}
