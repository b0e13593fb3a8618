/*
 * Plain holder of nine draw and transaction fields, each exposed through a getter and setter with
 * no checks.
 */
package com.app.jab.Violet;

public class betresultClass {
    /**
     * Every value, amounts and dates included, is kept as a String, so callers parse them
     * themselves; each is null until set, and being package-private they can also be read directly
     * within this package.
     */
    String drawtime,wintype,transtype,transnumber,transamount,drawdate,desc,sentamount,soldamount;

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public String getWintype() {
        return wintype;
    }

    public void setWintype(String wintype) {
        this.wintype = wintype;
    }

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public String getTransnumber() {
        return transnumber;
    }

    public void setTransnumber(String transnumber) {
        this.transnumber = transnumber;
    }

    public String getTransamount() {
        return transamount;
    }

    public void setTransamount(String transamount) {
        this.transamount = transamount;
    }

    public String getDrawdate() {
        return drawdate;
    }

    public void setDrawdate(String drawdate) {
        this.drawdate = drawdate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSentamount() {
        return sentamount;
    }

    public void setSentamount(String sentamount) {
        this.sentamount = sentamount;
    }

    public String getSoldamount() {
        return soldamount;
    }

    public void setSoldamount(String soldamount) {
        this.soldamount = soldamount;
    }
}
