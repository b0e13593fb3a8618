/*
 * Plain holder for one entered draw result, read and written only through its accessors. The date
 * is a java.util.Date, while draw time, game type and number stay as text.
 */
package com.app.jab.Violet;

import java.util.Date;

/**
 * One draw result as entered: date, draw time, game type and number; id is the server's id once
 * saved, null before.
 */
public class Resultdata {
    String id;
    Date date;
    String drawtime;
    String gametype;
    /**
     * Kept as a String, so a value such as 007 keeps its leading zeros.
     */
    String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
