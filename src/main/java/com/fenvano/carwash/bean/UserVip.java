/*
 * Holds a user's membership state: a vip flag, display strings for the icon, corner marker and
 * color, and a list of Member entries. Each Member carries only a name.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class UserVip {

    /**
     * vip is a primitive boolean, so a user whose flag was never set reads as false.
     */
    private boolean vip;
    private String icon;
    private String cornerMarker;
    private String color;
    /**
     * memberList stays null until setMemberList is called, so check it for null before iterating.
     */
    private List<Member> memberList;

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCornerMarker() {
        return cornerMarker;
    }

    public void setCornerMarker(String cornerMarker) {
        this.cornerMarker = cornerMarker;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
    }

    public static class Member {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
