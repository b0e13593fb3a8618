package Model;

import java.util.List;

/**
 * One ticket: a bet group with its id, send date, user id and the bets it holds. The user is kept
 * as the id text, not a User.
 */
public class TransdataGroup {
    String idtransgroup;
    String date;
    String user;
    /**
     * Null until setTransList runs; BetLogsActivity.summarize walks this list directly, so a group
     * without one would throw there.
     */
    List<TransactionClass> transList;

    public String getIdtransgroup() {
        return idtransgroup;
    }

    public void setIdtransgroup(String idtransgroup) {
        this.idtransgroup = idtransgroup;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public List<TransactionClass> getTransList() {
        return transList;
    }

    public void setTransList(List<TransactionClass> transList) {
        this.transList = transList;
    }
}
