package Model;

import java.util.Date;

/**
 * One remittance: who remits, when, how much and through which runner. The date keeps its time of
 * day, which insertRemit.php also sends.
 */
public class Remitdata {
    /**
     * Holds the Date reference as given, so a caller that later changes that Date also changes
     * this record's date.
     */
    Date date;
    /**
     * The remitter is a whole User object, unlike the models that keep the user as id text.
     */
    User user;
    String status;
    double amount;
    String runner;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }
}
