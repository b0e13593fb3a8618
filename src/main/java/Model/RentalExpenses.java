package Model;

/**
 * One rental expense line of a day: the account it is charged to, the amount and a description.
 */
public class RentalExpenses {
    String account;
    double amount;
    String description;
    /**
     * The date is kept as text in whatever format it was set; nothing here parses it.
     */
    String date;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
