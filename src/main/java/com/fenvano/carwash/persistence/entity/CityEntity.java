/*
 * Holds a city for an indexable list, with value equality and a matching hash over id, name,
 * pinyin and zip.
 */
package com.fenvano.carwash.persistence.entity;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityEntity implements IndexableEntity {

    public int id;

    public String name;

    public String zip;

    public String pinyin;

    /**
     * The no-argument constructor leaves id at 0 and all text fields null.
     */
    public CityEntity() {}

    public CityEntity(String name, String zip) {
        this.name = name;
        this.zip = zip;
    }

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
        // Because pinyin takes part in equals and hashCode, setting it after the object is put in
        // a HashSet or used as a HashMap key stops later lookups from finding it.
        this.pinyin = pinyin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an instance of a subclass never equals a plain CityEntity.
        if (o == null || getClass() != o.getClass()) return false;

        CityEntity city = (CityEntity) o;

        if (id != city.id) return false;
        if (name != null ? !name.equals(city.name) : city.name != null) return false;
        if (pinyin != null ? !pinyin.equals(city.pinyin) : city.pinyin != null) return false;
        return zip != null ? zip.equals(city.zip) : city.zip == null;
    }

    @Override
    public int hashCode() {
        // Example: id 1 with all text fields null gives 1, then 31, 961 and finally 29791.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (pinyin != null ? pinyin.hashCode() : 0);
        result = 31 * result + (zip != null ? zip.hashCode() : 0);
        return result;
    }

}
