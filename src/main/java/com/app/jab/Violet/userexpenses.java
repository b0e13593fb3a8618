/*
 * Mutable data holder with no logic of its own: each field is package-visible and set one at a
 * time through its setter. Nothing ties amountpaid to amount, so the unpaid part is amount minus
 * amountpaid; for example, 500 charged with 200 paid leaves 300.
 */
package com.app.jab.Violet;

import Model.User;

/**
 * One expense (cash advance, load, ...) charged to a user, with how much of it has been paid back.
 */
public class userexpenses {
    String date;
    User user;
    String expensename;
    double amount;
    double amountpaid;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getExpensename() {
        return expensename;
    }

    public void setExpensename(String expensename) {
        this.expensename = expensename;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmountpaid() {
        return amountpaid;
    }

    public void setAmountpaid(double amountpaid) {
        this.amountpaid = amountpaid;
    }
}
