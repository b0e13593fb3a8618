/*
 * Stand-in server pages (part of the stand-in for the chain's server) of the teller's tools:
 * rental expenses, control numbers, the tellers' net income and the result history the AI
 * prediction counts.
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

final class TellerToolsEndpoints {

    private TellerToolsEndpoints() {
    }

    static void register() {
        // the user's rental expense lines of one date
        ENDPOINTS.put("getRentalExpenses.php", form -> json(rows("SELECT account, amount, description,"
                + " CAST(rdate AS VARCHAR) AS \"date\" FROM rental_expense"
                + " WHERE iduser = ? AND CAST(rdate AS VARCHAR) = ? ORDER BY idrental",
                form.get("user"), form.get("date"))));

        // stores a control number; answered on the fixed host server1.example
        ENDPOINTS.put("bgs/insertControlNumber.php", form -> {
            update("INSERT INTO control_number (iduser, idbranch, gametype, drawtime, drawdate, number,"
                    + " amount, amountall, s3amount, amountalls3) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    form.get("user"), form.get("branch"), form.get("gametype"), form.get("drawtime"),
                    form.get("date"), form.get("numb"), Double.parseDouble(form.get("amount")),
                    Double.parseDouble(form.get("amountall")), Double.parseDouble(form.get("s3amount")),
                    Double.parseDouble(form.get("amountalls3")));
            return "Control Number Saved";
        });

        ENDPOINTS.put("getCoordinatorTellerReports.php", TellerToolsEndpoints::tellerReports);

        // the stored results of one game and draw time over the last days, newest first; the AI
        // screen names the L2 game "Last 2"
        ENDPOINTS.put("getResultHistory.php", form -> {
            String game = "Last 2".equalsIgnoreCase(form.get("gametype")) ? "L2(3D)" : form.get("gametype");
            return json(rows("SELECT number FROM result WHERE gametype = ? AND drawtime = ?"
                    + " AND drawdate >= DATEADD('DAY', ?, CURRENT_DATE) ORDER BY drawdate DESC, idresult DESC",
                    game, form.get("drawtime"), -Integer.parseInt(form.get("days"))));
        });
    }

    /**
     * Each teller's day: gross per draw from the bets (void ones left out), winnings per game from
     * the bets' prizes, tapada from the runner remits, salary by the bracket of the gross (as the
     * daily sales sheet reckons it) and net = gross - winnings - salary. The tellers are those of
     * teller_ids, or when it names none (0 is a placeholder), the tellers of coordinator_id (as
     * their coordinator or sub-coordinator).
     */
    static String tellerReports(Map<String, String> form) throws Exception {
        String date = form.get("drawdate");
        Map<String, Object> reply = new LinkedHashMap<>();
        if (date == null || date.isEmpty()) {
            reply.put("success", false);
            reply.put("message", "Missing required parameters: drawdate");
            return json(reply);
        }
        String select = "SELECT u.iduser, u.username AS code, CONCAT(u.fname, ' ', u.lname) AS name,"
                + " b.code AS branch_code, b.name AS branch_name, b.address AS branch_address"
                + " FROM users u LEFT JOIN branch b ON b.idbranch = u.idbranch";
        List<Map<String, Object>> tellers = new ArrayList<>();
        for (String id : form.getOrDefault("teller_ids", "").split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals("0")) {
                Map<String, Object> teller = row(select + " WHERE u.iduser = ?", id.trim());
                if (teller != null) {
                    tellers.add(teller);
                }
            }
        }
        String coordinator = form.getOrDefault("coordinator_id", "0");
        if (tellers.isEmpty() && !coordinator.equals("0")) {
            tellers = rows(select + " WHERE ? IN (u.coordinator_id, u.sub_coordinator_id) AND u.position = 'Teller'"
                    + " ORDER BY u.iduser", coordinator);
        }
        String[] totalKeys = {"total2pm", "total5pm", "total9pm", "totalGross", "totalWinnings", "totalSalary", "totalNet"};
        Map<String, Object> totals = new LinkedHashMap<>();
        for (String key : totalKeys) {
            totals.put(key, 0.0);
        }
        for (Map<String, Object> teller : tellers) {
            Object iduser = teller.get("iduser");
            double gross = 0;
            teller.put("gross2pm", 0.0);
            teller.put("gross5pm", 0.0);
            teller.put("gross9pm", 0.0);
            for (Map<String, Object> draw : rows("SELECT drawtime, SUM(amount) AS total FROM transdata"
                    + " WHERE iduser = ? AND drawdate = ? AND status <> 'Void' GROUP BY drawtime", iduser, date)) {
                teller.put("gross" + draw.get("drawtime").toString().toLowerCase(), draw.get("total"));
                gross += (Double) draw.get("total");
            }
            double winnings = 0;
            for (Map<String, Object> game : rows("SELECT transtype, SUM(win) AS win FROM transdata"
                    + " WHERE iduser = ? AND drawdate = ? AND status <> 'Void' AND win > 0 GROUP BY transtype", iduser, date)) {
                String type = game.get("transtype").toString();
                String key = (type.startsWith("L2") ? "L2" : type.equals("4D") ? "D4" : type) + "winning";
                double win = (Double) game.get("win");
                teller.put(key, win + (teller.containsKey(key) ? (Double) teller.get(key) : 0));
                winnings += win;
            }
            double salary = TellerAccountEndpoints.salary(gross);
            double net = gross - winnings - salary;
            teller.put("salary", salary);
            teller.put("totalGross", gross);
            teller.put("totalWinnings", winnings);
            teller.put("tapada", row("SELECT COALESCE(SUM(amount), 0) AS tapada FROM remit"
                    + " WHERE iduser = ? AND CAST(datesend AS DATE) = ?", iduser, date).get("tapada"));
            teller.put("netIncome", net);
            double[] add = {(Double) teller.get("gross2pm"), (Double) teller.get("gross5pm"),
                    (Double) teller.get("gross9pm"), gross, winnings, salary, net};
            for (int i = 0; i < totalKeys.length; i++) {
                totals.put(totalKeys[i], (Double) totals.get(totalKeys[i]) + add[i]);
            }
        }
        reply.put("success", true);
        reply.put("tellers", tellers);
        reply.put("totals", totals);
        return json(reply);
    }
}
