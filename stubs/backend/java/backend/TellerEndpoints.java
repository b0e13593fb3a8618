/*
 * Stand-in server pages of the teller's screens: bet logs and void, the itemized sales report and
 * its coordinator list, the teller's hits, tapada (remits not yet received) and shortage. Draw
 * dates are compared as text, as MySQL would, so a blank date finds nothing rather than failing.
 */
package backend;

import static backend.Backend.ENDPOINTS;
import static backend.Backend.json;
import static backend.Backend.row;
import static backend.Backend.rows;
import static backend.Backend.update;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TellerEndpoints {

    private TellerEndpoints() {
    }

    // one bet as the log and report tasks read it; resultdata is non-empty for a winning bet
    private static final String BET = "SELECT t.iduser, t.datagroup, t.transtype, t.drawdate, t.drawtime, t.timesend,"
            + " t.amount, t.transnumber, t.wintype, CASE WHEN t.win > 0 THEN t.transnumber ELSE '' END AS resultdata"
            + " FROM transdata t";

    static void register() {
        // a user's tickets of a draw date (and draw time, when given), each with its active bets
        ENDPOINTS.put("getBetLogs.php", form -> {
            String drawtime = form.get("drawtime");
            List<Map<String, Object>> bets = rows(BET + " WHERE t.iduser = ? AND CAST(t.drawdate AS VARCHAR) = ? AND t.status = 'Active'"
                    + " AND (CAST(? AS VARCHAR) = '' OR t.drawtime = ?) ORDER BY t.datagroup, t.idtransdata",
                    form.get("user"), form.get("date"), drawtime, drawtime);
            Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> bet : bets) {
                Map<String, Object> group = groups.get(bet.get("datagroup"));
                if (group == null) {
                    Map<String, Object> tg = row("SELECT transdate FROM transgroup WHERE idtransgroup = ?", bet.get("datagroup"));
                    group = new LinkedHashMap<>();
                    group.put("idtransgroup", bet.get("datagroup"));
                    group.put("date", tg == null ? "" : tg.get("transdate"));
                    group.put("user", bet.get("iduser"));
                    group.put("translogs", new ArrayList<Map<String, Object>>());
                    groups.put(bet.get("datagroup"), group);
                }
                listOf(group).add(bet);
            }
            return json(new ArrayList<>(groups.values()));
        });
        // voids a ticket: its bets no longer count anywhere
        ENDPOINTS.put("voidTransaction.php", form -> {
            String id = form.get("idtransgroup");
            long voided = update("UPDATE transdata SET status = 'Void' WHERE datagroup = ? AND status = 'Active'", id);
            update("UPDATE transgroup SET status = 'Void' WHERE idtransgroup = ?", id);
            return voided > 0 ? "Transaction Void" : "Transaction not found";
        });
        // every user with active bets in a draw, with the branch code and the bets under the games'
        // screen names; coordinator_id -1 is all users, else that coordinator's
        ENDPOINTS.put("SearchBetsLogsAll.php", form -> {
            String coordinator = form.get("coordinator_id");
            List<Map<String, Object>> users = rows("SELECT DISTINCT u.iduser AS \"user\", COALESCE(b.code, '') AS code"
                    + " FROM transdata t JOIN users u ON u.iduser = t.iduser LEFT JOIN branch b ON b.idbranch = u.idbranch"
                    + " WHERE CAST(t.drawdate AS VARCHAR) = ? AND t.drawtime = ? AND t.status = 'Active' AND (CAST(? AS VARCHAR) = '-1' OR u.coordinator_id = ?)"
                    + " ORDER BY u.iduser", form.get("date1"), form.get("drawtime"), coordinator, coordinator);
            for (Map<String, Object> user : users) {
                List<Map<String, Object>> bets = rows(BET + " WHERE t.iduser = ? AND CAST(t.drawdate AS VARCHAR) = ? AND t.drawtime = ?"
                        + " AND t.status = 'Active' ORDER BY t.idtransdata", user.get("user"), form.get("date1"), form.get("drawtime"));
                for (Map<String, Object> bet : bets) {
                    bet.put("transtype", ResultEndpoints.resultGame((String) bet.get("transtype")));
                }
                user.put("translogs", bets);
            }
            return json(users);
        });
        // a teller's winning bets of a draw date and their total
        ENDPOINTS.put("getTellerWinningBets.php", form -> {
            List<Map<String, Object>> winners = rows("SELECT drawtime AS draw_time, transtype AS game_type,"
                    + " transnumber AS number, amount AS bet_amount, win AS win_amount FROM transdata"
                    + " WHERE iduser = ? AND CAST(drawdate AS VARCHAR) = ? AND status = 'Active' AND win > 0 ORDER BY idtransdata",
                    form.get("user_id"), form.get("date"));
            double total = 0;
            for (Map<String, Object> w : winners) {
                total += num(w.get("win_amount"));
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("success", true);
            reply.put("winners", winners);
            reply.put("total_winnings", total);
            return json(reply);
        });
        // a teller's remits not yet received
        ENDPOINTS.put("getTapadaByUser.php", form -> json(rows("SELECT r.idremit AS idtapada, u.fname, u.lname,"
                + " COALESCE(b.code, '') AS code, r.runnername, CAST(r.datesend AS VARCHAR) AS datesend, r.amount FROM remit r JOIN users u ON u.iduser = r.iduser"
                + " LEFT JOIN branch b ON b.idbranch = u.idbranch WHERE r.iduser = ? AND r.received = 0 ORDER BY r.idremit",
                form.get("user"))));
        ENDPOINTS.put("updateTapada.php", form -> update("UPDATE remit SET received = 1 WHERE idremit = ? AND received = 0",
                form.get("idtapada")) > 0 ? "Tapada Recieved Successfully" : "Tapada not found");
        // a teller's day: net as the daily sales sheet reckons it, remitted = the day's remits,
        // shortover = remitted - net (negative is a shortage); no row for a day with neither
        ENDPOINTS.put("getShortageByUser.php", form -> {
            Map<String, Object> sales = row("SELECT COUNT(*) AS n, COALESCE(SUM(amount), 0) AS gross, COALESCE(SUM(win), 0) AS win"
                    + " FROM transdata WHERE iduser = ? AND CAST(drawdate AS VARCHAR) = ? AND status = 'Active'", form.get("user"), form.get("date"));
            Map<String, Object> remits = row("SELECT COUNT(*) AS n FROM remit"
                    + " WHERE iduser = ? AND CAST(CAST(datesend AS DATE) AS VARCHAR) = ?", form.get("user"), form.get("date"));
            List<Map<String, Object>> reply = new ArrayList<>();
            if (num(sales.get("n")) + num(remits.get("n")) > 0) {
                int user = Integer.parseInt(form.get("user"));
                double net = TellerAccountEndpoints.net(user, form.get("date"), num(sales.get("gross")), num(sales.get("win")));
                double remitted = TellerAccountEndpoints.remitted(user, form.get("date"));
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", form.get("date"));
                day.put("totalnet", net);
                day.put("totalremit", remitted);
                day.put("shortover", remitted - net);
                day.put("cashier", row("SELECT CONCAT(fname, ' ', lname) AS name FROM users WHERE iduser = ?", user).get("name"));
                reply.add(day);
            }
            return json(reply);
        });
    }

    private static double num(Object value) {
        return ((Number) value).doubleValue();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> listOf(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("translogs");
    }
}
