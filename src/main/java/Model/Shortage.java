/*
 * Plain record of one shortage entry: date and cashier as text, plus remitted, net income and
 * shortage amounts.
 */
package Model;

public class Shortage {
    String date;
    double remitted;
    double netincome;
    /**
     * Stored as set, not computed from remitted and netincome; all three default to 0.0.
     */
    double shortage;
    String cashier;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getRemitted() {
        return remitted;
    }

    public void setRemitted(double remitted) {
        this.remitted = remitted;
    }

    public double getNetincome() {
        return netincome;
    }

    public void setNetincome(double netincome) {
        this.netincome = netincome;
    }

    public double getShortage() {
        return shortage;
    }

    public void setShortage(double shortage) {
        this.shortage = shortage;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }
}
