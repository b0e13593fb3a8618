/*
 * Mutable record tying a User to a date, a set of integer counts f1000 through f1, and stored
 * money figures such as net income, remitted amount, short/over, gross, payments and penalty, plus
 * id, remark, status and numb. Every value is set and read on its own through accessors. The class
 * computes nothing, so totals and differences between its figures have to be worked out and kept
 * consistent by whoever fills it.
 */
package Model;

public class Remittedcash {
    /**
     * Package-private like every field here, so classes in the Model package can change values
     * directly without going through the setters.
     */
    User user;
    String date;
    /**
     * Each count is 0 until set; no total of the counts is derived in this class.
     */
    int f1000;
    int f500;
    int f200;
    int f100;
    int f50;
    int f20;
    int f10;
    int f5;
    int f1;
    double netincome;
    double remitted;
    /**
     * Stored as given, not derived from netincome and remitted, so it can disagree with them.
     */
    double shortover;
    double amountpaid;
    String idremitted;
    String remark;
    double prevpayment;
    String status;
    double gross;

    public double getPrevpayment() {
        return prevpayment;
    }

    public void setPrevpayment(double prevpayment) {
        this.prevpayment = prevpayment;
    }

    /**
     * Reads numb, which is declared further down; Java allows a field to be used inside a method
     * body before its declaration point.
     */
    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    int numb;

    public double getPenaltypayment() {
        return penaltypayment;
    }

    public void setPenaltypayment(double penaltypayment) {
        this.penaltypayment = penaltypayment;
    }

    /**
     * Defaults to 0.0 like the other double fields, so an unset penalty reads as zero rather than
     * as missing.
     */
    double penaltypayment;

    public String getIdremitted() {
        return idremitted;
    }

    public void setIdremitted(String idremitted) {
        this.idremitted = idremitted;
    }

    public double getAmountpaid() {
        return amountpaid;
    }

    public void setAmountpaid(double amountpaid) {
        this.amountpaid = amountpaid;
    }

    public double getGross() {
        return gross;
    }

    public void setGross(double gross) {
        this.gross = gross;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getF1000() {
        return f1000;
    }

    public void setF1000(int f1000) {
        this.f1000 = f1000;
    }

    public int getF500() {
        return f500;
    }

    public void setF500(int f500) {
        this.f500 = f500;
    }

    public int getF200() {
        return f200;
    }

    public void setF200(int f200) {
        this.f200 = f200;
    }

    public int getF100() {
        return f100;
    }

    public void setF100(int f100) {
        this.f100 = f100;
    }

    public int getF50() {
        return f50;
    }

    public void setF50(int f50) {
        this.f50 = f50;
    }

    public int getF20() {
        return f20;
    }

    public void setF20(int f20) {
        this.f20 = f20;
    }

    public int getF10() {
        return f10;
    }

    public void setF10(int f10) {
        this.f10 = f10;
    }

    public int getF5() {
        return f5;
    }

    public void setF5(int f5) {
        this.f5 = f5;
    }

    public int getF1() {
        return f1;
    }

    public void setF1(int f1) {
        this.f1 = f1;
    }

    public double getNetincome() {
        return netincome;
    }

    public void setNetincome(double netincome) {
        this.netincome = netincome;
    }

    public double getRemitted() {
        return remitted;
    }

    public void setRemitted(double remitted) {
        this.remitted = remitted;
    }

    public double getShortover() {
        return shortover;
    }

    public void setShortover(double shortover) {
        this.shortover = shortover;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
