/*
 * Describes one tab of a tab bar as plain data: icons and text colors for the normal and selected
 * states, a title, a background, a badge, a home id and two timestamps. All twelve fields are read
 * and written through matching accessors with no logic, so every value is kept exactly as given.
 */
package com.fenvano.carwash.bean;

public class TabItem {

    private int id;
    /**
     * The icon pair is kept as strings, one for each state. Nothing checks that either one is set.
     */
    private String iconNormal;
    private String iconSelected;
    /**
     * Colors are stored as strings and are not parsed here, so a malformed color only fails where
     * some other code parses it.
     */
    private String textColorNormal;
    private String textColorSelected;
    private String title;
    private String tabBackground;
    private String badge;
    /**
     * showBadge is an int flag and not a boolean. This class fixes no meaning for its values, and
     * it is kept apart from the badge text.
     */
    private int showBadge;
    /**
     * Both timestamps are primitive longs, so an unset time reads as 0. This class fixes no unit
     * for them.
     */
    private long createTime;
    private long alterTime;
    /**
     * homeId is an int and defaults to 0 when it is never set.
     */
    private int homeId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(String textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public String getTextColorSelected() {
        return textColorSelected;
    }

    public void setTextColorSelected(String textColorSelected) {
        this.textColorSelected = textColorSelected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabBackground() {
        return tabBackground;
    }

    public void setTabBackground(String tabBackground) {
        this.tabBackground = tabBackground;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public int getShowBadge() {
        return showBadge;
    }

    public void setShowBadge(int showBadge) {
        this.showBadge = showBadge;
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

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }
}
