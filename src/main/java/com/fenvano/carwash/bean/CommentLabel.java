/*
 * Holds a label's name and long id plus a local selected flag.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class CommentLabel {

    private String name;
    @JsonIgnore
    private boolean selected;
    private long id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
