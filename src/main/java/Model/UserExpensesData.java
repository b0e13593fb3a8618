package Model;

/**
 * An expense a user files; the user is held as the id text, as it is sent.
 */
public class UserExpensesData {
    String expensename;
    double amount;
    /**
     * Date and status are text taken as given; nothing here parses the date or limits status to a
     * set of values.
     */
    String date;
    String status;
    String user;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
