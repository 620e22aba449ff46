/*
 * Pairs an activity name with a list of description lines. VipItem keeps these in its
 * activityList. The list is null until it is set.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class VipPromotion {

    private String name;
    private List<String> descriptionList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDescriptionList() {
        return descriptionList;
    }

    public void setDescriptionList(List<String> descriptionList) {
        this.descriptionList = descriptionList;
    }
}
