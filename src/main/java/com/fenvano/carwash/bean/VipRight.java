/*
 * Describes one benefit: an image, a name, a description and a long id. VipItem keeps these in its
 * memberProductQuityList.
 */
package com.fenvano.carwash.bean;

public class VipRight {

    private String img;
    private String name;
    private String description;
    /**
     * id is a primitive long and reads 0 when unset.
     */
    private long id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
