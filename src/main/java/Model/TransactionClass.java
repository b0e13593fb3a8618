/*
 * Mutable transaction record holding an amount, a transaction number, draw and encoding dates, a
 * group and type, a win type, expense and deduction amounts, sent and unsent totals, percentage
 * fields and an optional Resultdata payload. Each value is read and written only through its own
 * getter and setter. No method combines them, so figures such as totalexpense or shortage are
 * whatever the caller stored.
 */
package Model;

import com.app.jab.Violet.Resultdata;

import java.util.Date;

public class TransactionClass {
    String transnumber;
    /**
     * The explicit zeros match Java's default for double fields; amount, sentamount and
     * notsentamount have no initializer and also start at 0.0.
     */
    double amount, tapada=0,totalexpense=0,shortage=0,allowanceamount=0,rentalamount=0,wagesamount=0,penalty = 0,fare=0,others=0;
    /**
     * Boxed Double, so it starts as null; unboxing getWintype() into a double before it is set
     * throws NullPointerException.
     */
    Double wintype;
    /**
     * Plain int, unlike the User object held by Remittedcash; it defaults to 0.
     */
    int user;
    String transtype;
    /**
     * Date objects are mutable, and these accessors store and return the same reference, so
     * changing a returned Date changes this record.
     */
    Date drawdate,dateEncoded,timeSend;
    /**
     * The three state fields are strings that start as "1", so comparisons need equals, and their
     * setters accept any string; drawtime and group start as null.
     */
    String drawtime,group,penaltyState="1",mortuaryState="1",accidentState="1";
    /**
     * Separate from data: setData never touches this flag, so the flag and whether data is null
     * can disagree.
     */
    boolean resultdata;
    double sentamount,notsentamount;
    /**
     * Null until setData is called, so callers of getData() have to handle null.
     */
    Resultdata data = null;
    /**
     * The load and percentage fields start at 0 and are stored as given; nothing here checks their
     * range or applies them to amount.
     */
    double eload = 0,l2percent=0,s3percent=0,d4percent=0,p3percent=0;

    public Resultdata getData() {
        return data;
    }

    public void setData(Resultdata data) {
        this.data = data;
    }

    public double getL2percent() {
        return l2percent;
    }

    public void setL2percent(double l2percent) {
        this.l2percent = l2percent;
    }

    public double getS3percent() {
        return s3percent;
    }

    public void setS3percent(double s3percent) {
        this.s3percent = s3percent;
    }

    public double getD4percent() {
        return d4percent;
    }

    public void setD4percent(double d4percent) {
        this.d4percent = d4percent;
    }

    public double getP3percent() {
        return p3percent;
    }

    public void setP3percent(double p3percent) {
        this.p3percent = p3percent;
    }

    public String getMortuaryState() {
        return mortuaryState;
    }

    public String getAccidentState() {
        return accidentState;
    }

    public void setAccidentState(String accidentState) {
        this.accidentState = accidentState;
    }

    public void setMortuaryState(String mortuaryState) {
        this.mortuaryState = mortuaryState;
    }

    public String getPenaltyState() {
        return penaltyState;
    }

    public void setPenaltyState(String penaltyState) {
        this.penaltyState = penaltyState;
    }

    public double getEload() {
        return eload;
    }

    public void setEload(double eload) {
        this.eload = eload;
    }

    public double getPenalty() {
        return penalty;
    }

    public void setPenalty(double penalty) {
        this.penalty = penalty;
    }

    public double getFare() {
        return fare;
    }

    public void setFare(double fare) {
        this.fare = fare;
    }

    public double getOthers() {
        return others;
    }

    public void setOthers(double others) {
        this.others = others;
    }

    public double getAllowanceamount() {
        return allowanceamount;
    }

    public void setAllowanceamount(double allowanceamount) {
        this.allowanceamount = allowanceamount;
    }

    public double getRentalamount() {
        return rentalamount;
    }

    public void setRentalamount(double rentalamount) {
        this.rentalamount = rentalamount;
    }

    public double getWagesamount() {
        return wagesamount;
    }

    public void setWagesamount(double wagesamount) {
        this.wagesamount = wagesamount;
    }

    public double getShortage() {
        return shortage;
    }

    public void setShortage(double shortage) {
        this.shortage = shortage;
    }

    public double getNotsentamount() {
        return notsentamount;
    }

    public void setNotsentamount(double notsentamount) {
        this.notsentamount = notsentamount;
    }

    public double getSentamount() {
        return sentamount;
    }

    public void setSentamount(double sentamount) {
        this.sentamount = sentamount;
    }

    public double getTotalexpense() {
        return totalexpense;
    }

    public void setTotalexpense(double totalexpense) {
        this.totalexpense = totalexpense;
    }

    public double getTapada() {
        return tapada;
    }

    public void setTapada(double tapada) {
        this.tapada = tapada;
    }

    public boolean isResultdata() {
        return resultdata;
    }

    public void setResultdata(boolean resultdata) {
        this.resultdata = resultdata;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public Date getDrawdate() {
        return drawdate;
    }

    public void setDrawdate(Date drawdate) {
        this.drawdate = drawdate;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public Date getDateEncoded() {
        return dateEncoded;
    }

    public void setDateEncoded(Date dateEncoded) {
        this.dateEncoded = dateEncoded;
    }

    public Date getTimeSend() {
        return timeSend;
    }

    public void setTimeSend(Date timeSend) {
        this.timeSend = timeSend;
    }

    /**
     * amount is independent of sentamount and notsentamount; their sum is never checked against
     * it.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransnumber() {
        return transnumber;
    }

    public void setTransnumber(String transnumber) {
        this.transnumber = transnumber;
    }

    public Double getWintype() {
        return wintype;
    }

    public void setWintype(Double wintype) {
        this.wintype = wintype;
    }

    public int getUser() {
        return user;
    }

    public void setUser(int user) {
        this.user = user;
    }
}
