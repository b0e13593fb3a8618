/*
 * Plain data holder for one branch: a text id, a code, a name and a numeric amount, each written
 * by its setter and read by its getter. The fields are package-private, so other classes in Model
 * can also reach them directly.
 */
package Model;

/**
 * A branch row as the coordinator/teller lists send it; amount is whatever total the server put
 * with it.
 */
public class Branch {
    String idbranch;
    String code;
    String name;
    double amount;

    public String getIdbranch() {
        return idbranch;
    }

    public void setIdbranch(String idbranch) {
        this.idbranch = idbranch;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
