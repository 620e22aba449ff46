/*
 * Holds three strings, content, type and descrition, through get/set pairs. descrition keeps that
 * exact spelling in its getter and setter, so it is the property name callers and bean mappers
 * see.
 */
package com.fenvano.carwash.bean;

public class Contact {

    private String content;
    private String type;
    private String descrition;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescrition() {
        return descrition;
    }

    public void setDescrition(String descrition) {
        this.descrition = descrition;
    }
}
