/*
 * Describes one wallet entry: a title, a subtitle, an int icon and two flags that only local code
 * sets.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class WalletItem {

    /**
     * JsonIgnore keeps hasAccessory and hasNew out of Jackson mapping, so they change only through
     * their setters and default to false.
     */
    @JsonIgnore
    private boolean hasAccessory;
    @JsonIgnore
    private boolean hasNew;
    private String subTitle;
    /**
     * icon is an int here, not a string like the icons in the other types.
     */
    private int icon;
    private String title;

    public boolean isHasAccessory() {
        return hasAccessory;
    }

    public void setHasAccessory(boolean hasAccessory) {
        this.hasAccessory = hasAccessory;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
