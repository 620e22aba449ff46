/*
 * Holds five String fields, data, area, act, money and fen, each read and written through a plain
 * getter/setter pair with no checks or conversion. This means money and fen stay text.
 */
package com.fenvano.carwash.bean;

public class CarViolation {

    /**
     * Every field starts null and stays null until its setter runs.
     */
    private String data;
    private String area;
    private String act;
    private String money;
    private String fen;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }
}
