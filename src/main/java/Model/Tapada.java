package Model;

/**
 * One tapada (cash sent through a runner) waiting to be marked received; idtapada is the server's
 * id for it.
 */
public class Tapada {
    String idtapada;
    /**
     * The sender is a full User, while branchcode is held separately as text, so nothing here ties
     * the two together.
     */
    User user;
    String branchcode;
    String runner;
    String date;
    /**
     * Amount reads 0.0 until set; no sign or range check is made.
     */
    double amount;

    public String getIdtapada() {
        return idtapada;
    }

    public void setIdtapada(String idtapada) {
        this.idtapada = idtapada;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getBranchcode() {
        return branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }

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
}
