package Model;

/**
 * One e-load request; status is the server's text ("Pending", "Approved", ...) and is not checked
 * here.
 */
public class PendingLoad {
    String date;
    double amount;
    String status;
    String mobileno;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }
}
