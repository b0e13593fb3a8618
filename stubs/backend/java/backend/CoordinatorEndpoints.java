/*
 * Stand-in server pages of the coordinator and sub-coordinator hubs: their tellers, a teller's
 * status, the coordinator's letter, the income dashboards, the sub-coordinators and the
 * coordinator balance. Figures come from the bets of the coordinator's own tellers.
 */
package backend;

import static backend.Backend.ENDPOINTS;
import static backend.Backend.row;
import static backend.Backend.rows;
import static backend.Backend.update;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

final class CoordinatorEndpoints {

    private static final String TELLERS = "SELECT u.iduser AS id, u.username, CONCAT(u.fname, ' ', u.lname) AS fullname,"
            + " COALESCE(b.code, '') AS branch_code, COALESCE(b.address, '') AS branch_address, u.status,"
            + " u.idbranch AS branch_id, u.l2p, u.s3p, u.d4p, u.p3p"
            + " FROM users u LEFT JOIN branch b ON b.idbranch = u.idbranch WHERE u.position = 'Teller' AND u.";

    private CoordinatorEndpoints() {
    }

    @SuppressWarnings("unchecked")
    static void register() {
        // {"success", "tellers": [...]}: the coordinator's tellers (sub-coordinators' tellers too)
        ENDPOINTS.put("getCoordinatorTellers.php", form -> list("tellers",
                rows(TELLERS + "coordinator_id = ? ORDER BY u.iduser", form.get("coordinator_id"))));
        ENDPOINTS.put("getSubCoordinatorTellers.php", form -> list("tellers",
                rows(TELLERS + "sub_coordinator_id = ? ORDER BY u.iduser", form.get("sub_coordinator_id"))));
        // 'Active' lets the user log in; any other status is refused by login.php
        ENDPOINTS.put("updateUserStatus.php", form -> {
            long n = update("UPDATE users SET status = ? WHERE iduser = ?", form.get("status"), form.get("user_id"));
            return AdminEndpoints.message(n > 0, n > 0 ? "Status updated" : "User not found");
        });
        ENDPOINTS.put("getCoordinatorIncomeDashboard.php", form ->
                dashboard("coordinator_id", form.get("coordinator_id"), form.get("date"), false));
        ENDPOINTS.put("getSubCoordinatorIncomeDashboard.php", form ->
                dashboard("sub_coordinator_id", form.get("sub_coordinator_id"), form.get("date"), true));
        ENDPOINTS.put("getCoordinatorSubCoordinators.php", form -> list("sub_coordinators", rows(
                "SELECT s.iduser AS id, CONCAT(s.fname, ' ', s.lname) AS fullname, l.letter, s.l2p, s.s3p, s.d4p, s.p3p,"
                + " (SELECT COUNT(*) FROM users t WHERE t.sub_coordinator_id = s.iduser AND t.position = 'Teller') AS teller_count"
                + " FROM users s LEFT JOIN coordinator_letter l ON l.coordinator_id = s.iduser"
                + " WHERE s.is_sub_coordinator = 1 AND s.parent_coordinator_id = ? ORDER BY s.iduser",
                form.get("coordinator_id"))));
        ENDPOINTS.put("updateSubCoordinatorCommission.php", form -> {
            long n = update("UPDATE users SET l2p = ?, s3p = ?, d4p = ?, p3p = ? WHERE iduser = ?"
                    + " AND parent_coordinator_id = ? AND is_sub_coordinator = 1",
                    Double.parseDouble(form.get("l2p")), Double.parseDouble(form.get("s3p")),
                    Double.parseDouble(form.get("d4p")), Double.parseDouble(form.get("p3p")),
                    form.get("sub_coordinator_id"), form.get("parent_coordinator_id"));
            return AdminEndpoints.message(n > 0, n > 0 ? "Commission updated" : "Sub coordinator not found");
        });
        ENDPOINTS.put("getCoordinatorBalance.php", form -> balance(form.get("coordinator_id"),
                LocalDate.parse(form.get("start_date")), LocalDate.parse(form.get("end_date"))));
        // money the owner sends to ('send') or collects from ('collect') a coordinator, dated today
        ENDPOINTS.put("insertCoordinatorTransaction.php", form -> {
            update("INSERT INTO coordinator_transaction (coordinator_id, type, amount, txdate) VALUES (?, ?, ?, CURRENT_DATE)",
                    form.get("coordinator_id"), form.get("type"), Double.parseDouble(form.get("amount")));
            return AdminEndpoints.message(true, "Saved");
        });
    }

    /** Sales, commission and winnings per game of the tellers under one (sub-)coordinator on a date. */
    @SuppressWarnings("unchecked")
    private static String dashboard(String column, String id, String date, boolean sub) throws Exception {
        Map<String, Object> rates = row("SELECT l2p, s3p, d4p, p3p FROM users WHERE iduser = ?", id);
        JSONObject out = new JSONObject();
        out.put("total_users", row("SELECT COUNT(*) AS n FROM users WHERE position = 'Teller' AND " + column + " = ?", id).get("n"));
        if (sub) {
            out.put("commission_rates", new JSONObject(rates));
        } else {
            out.putAll(rates);
        }
        double[] total = new double[5];
        double winnings = 0;
        for (Map<String, Object> r : rows("SELECT t.transtype, SUM(t.amount) AS total, SUM(t.win) AS win FROM transdata t"
                + " JOIN users u ON u.iduser = t.iduser WHERE u." + column + " = ? AND t.drawdate = ? AND t.status <> 'Void'"
                + " GROUP BY t.transtype", id, date)) {
            total[game(r.get("transtype").toString())] += (Double) r.get("total");
            winnings += (Double) r.get("win");
        }
        String[] keys = {"l2", "s2", "s3", "4d", "pick3"};
        double grand = 0;
        double income = 0;
        for (int g = 0; g < 5; g++) {
            double gameIncome = total[g] * rate(rates, g) / 100;
            out.put(keys[g] + "_total", total[g]);
            out.put(keys[g] + "_income", gameIncome);
            grand += total[g];
            income += gameIncome;
        }
        out.put("grand_total", grand);
        out.put("total_income", income);
        out.put("total_winnings", winnings);
        out.put("money_sent", row("SELECT COALESCE(SUM(amount), 0) AS s FROM coordinator_transaction"
                + " WHERE coordinator_id = ? AND type = 'send' AND txdate = ?", id, date).get("s"));
        return out.toJSONString();
    }

    /**
     * Per day of the range: gross, winnings and commission of the coordinator's tellers, what the
     * owner sent and collected, and the running balance the coordinator holds (gross - winnings -
     * commission + sent - collected), starting from the balance of every earlier day.
     */
    @SuppressWarnings("unchecked")
    private static String balance(String id, LocalDate start, LocalDate end) throws Exception {
        Map<String, Object> rates = row("SELECT l2p, s3p, d4p, p3p FROM users WHERE iduser = ?", id);
        Map<String, double[]> days = new java.util.TreeMap<>();
        for (Map<String, Object> r : rows("SELECT t.drawdate, t.transtype, SUM(t.amount) AS total, SUM(t.win) AS win"
                + " FROM transdata t JOIN users u ON u.iduser = t.iduser WHERE u.coordinator_id = ? AND t.drawdate <= ?"
                + " AND t.status <> 'Void' GROUP BY t.drawdate, t.transtype", id, end.toString())) {
            double[] d = days.computeIfAbsent(r.get("drawdate").toString(), k -> new double[5]);
            double total = (Double) r.get("total");
            d[0] += total;
            d[1] += (Double) r.get("win");
            d[2] += total * rate(rates, game(r.get("transtype").toString())) / 100;
        }
        for (Map<String, Object> r : rows("SELECT txdate, type, SUM(amount) AS s FROM coordinator_transaction"
                + " WHERE coordinator_id = ? AND txdate <= ? GROUP BY txdate, type", id, end.toString())) {
            double[] d = days.computeIfAbsent(r.get("txdate").toString(), k -> new double[5]);
            d["send".equals(r.get("type")) ? 3 : 4] += (Double) r.get("s");
        }
        double running = 0;
        for (Map.Entry<String, double[]> e : days.entrySet()) {
            if (e.getKey().compareTo(start.toString()) < 0) {
                running += net(e.getValue());
            }
        }
        JSONArray list = new JSONArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            double[] d = days.getOrDefault(day.toString(), new double[5]);
            running += net(d);
            JSONObject o = new JSONObject();
            o.put("date", day.toString());
            o.put("gross", d[0]);
            o.put("winnings", d[1]);
            o.put("commission", d[2]);
            o.put("sent", d[3]);
            o.put("collected", d[4]);
            o.put("balance", running);
            list.add(o);
        }
        JSONObject out = new JSONObject();
        out.put("success", true);
        out.put("days", list);
        out.put("balance", running);
        return out.toJSONString();
    }

    private static double net(double[] d) {
        return d[0] - d[1] - d[2] + d[3] - d[4];
    }

    /** The dashboard row of a game: 0 L2 (3D, 4D) and EZ2, 1 S2, 2 S3 and L3, 3 4D, 4 Pick 3. */
    private static int game(String transtype) {
        switch (transtype) {
            case "S2":
                return 1;
            case "S3":
            case "L3":
                return 2;
            case "4D":
                return 3;
            case "P3":
                return 4;
            default:
                return 0;
        }
    }

    /** L2 and S2 earn the l2p rate, the others their own. */
    private static double rate(Map<String, Object> rates, int game) {
        String[] keys = {"l2p", "l2p", "s3p", "d4p", "p3p"};
        return ((Number) rates.get(keys[game])).doubleValue();
    }

    @SuppressWarnings("unchecked")
    private static String list(String key, List<Map<String, Object>> rows) {
        JSONArray array = new JSONArray();
        for (Map<String, Object> r : rows) {
            array.add(new JSONObject(r));
        }
        JSONObject out = new JSONObject();
        out.put("success", true);
        out.put(key, array);
        return out.toJSONString();
    }
}
