/*
 * Mutable holder for one expense entry's name, editable-amount flag and default amount; the fields
 * are package-private and nothing is validated.
 */
package Model;

public class Expensesdata {
    String expensename;
    boolean editableamount;
    double defaultamount;

    public String getExpensename() {
        return expensename;
    }

    public void setExpensename(String expensename) {
        this.expensename = expensename;
    }

    public boolean isEditableamount() {
        return editableamount;
    }

    public void setEditableamount(boolean editableamount) {
        this.editableamount = editableamount;
    }

    public double getDefaultamount() {
        return defaultamount;
    }

    public void setDefaultamount(double defaultamount) {
        this.defaultamount = defaultamount;
    }

    /**
     * Returns only the name, so string conversion shows the bare name, and null when no name has
     * been set.
     */
    @Override
    public String toString() {
        return expensename;
    }
}
