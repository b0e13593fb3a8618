/*
 * Data holder filled from each object in a branch's tapada array. TapadaAdmin5PMSync builds these
 * entries and sums their amounts by draw time.
 */
package com.app.jab.Violet;

/**
 * One tapada sent by a teller, as listed in the sales-versus-winnings reply: amount, draw time,
 * send date, runner and user, all as the server gave them.
 */
public class SalesvWinningClassTapadaList {
    /**
     * Parsed as a double from the amount text in the reply.
     */
    double amount;
    /**
     * Compared case-insensitively with 2PM, 5PM and 9PM when the totals are built.
     */
    String drawtime;
    /**
     * Filled from the datesend key and kept as the raw string.
     */
    String date;
    String runnername;
    String user;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRunnername() {
        return runnername;
    }

    public void setRunnername(String runnername) {
        this.runnername = runnername;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
