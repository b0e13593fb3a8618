/*
 * A plain data holder for one control-number record, with string identifying fields (user, game
 * type, draw time and date, number, code, branch) and double amount fields, each exposed through a
 * getter and a setter; no method does more than read or assign its field, and there is no
 * validation or derived value.
 */
package com.app.jab.Violet;

public class Controlnumber {
    /**
     * Fields have package access, so code in the same package can read or write them directly
     * without going through the setters.
     */
    String idcontrol;
    String user;
    String gametype;
    String drawtime;
    String drawdate;
    String number;
    String code;

    public double getAmountalls3() {
        return amountalls3;
    }

    public void setAmountalls3(double amountalls3) {
        this.amountalls3 = amountalls3;
    }

    /**
     * Unset doubles stay 0.0 and unset strings stay null, so a record built field by field may mix
     * real values with these defaults.
     */
    double amount;
    double consumed;
    /**
     * amountalls3, amountAll and s3amount are separate fields; setting one never changes another,
     * so callers must set each one they need.
     */
    double amountalls3;
    double amountAll;

    public double getAmountAll() {
        return amountAll;
    }

    public void setAmountAll(double amountAll) {
        this.amountAll = amountAll;
    }

    double s3amount;

    public double getS3amount() {
        return s3amount;
    }

    public void setS3amount(double s3amount) {
        this.s3amount = s3amount;
    }

    public String getIdcontrol() {
        return idcontrol;
    }

    public void setIdcontrol(String idcontrol) {
        this.idcontrol = idcontrol;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public String getDrawdate() {
        return drawdate;
    }

    public void setDrawdate(String drawdate) {
        this.drawdate = drawdate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdbranch() {
        return idbranch;
    }

    public void setIdbranch(String idbranch) {
        this.idbranch = idbranch;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getConsumed() {
        return consumed;
    }

    public void setConsumed(double consumed) {
        this.consumed = consumed;
    }

    /**
     * Placed after the methods that use it, which Java allows because field order in a class does
     * not affect access.
     */
    String idbranch;
}
