/*
 * Stand-in server pages of a teller's accounts: the daily sales sheet and its remittance and
 * salary, the statement of account, expenses and e-load.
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

final class TellerAccountEndpoints {

    private TellerAccountEndpoints() {
    }

    static void register() {
        // one day's bets per draw and game with their prizes, the expenses and approved loads
        // charged that day and the cash remitted that day, for one or more users (ids by commas)
        ENDPOINTS.put("getDailySalesSheet.php", form -> {
            List<Object> params = new ArrayList<>();
            StringBuilder in = new StringBuilder();
            for (String id : form.get("users").split(",")) {
                in.append(in.length() == 0 ? "?" : ",?");
                params.add(Integer.parseInt(id.trim()));
            }
            List<Object> dayParams = new ArrayList<>();
            dayParams.add(form.get("date"));
            dayParams.addAll(params);
            Object[] day = dayParams.toArray();
            Map<String, Object> sheet = new LinkedHashMap<>();
            sheet.put("sales", rows("SELECT drawtime, transtype, SUM(amount) AS amount, SUM(win) AS win FROM transdata"
                    + " WHERE status <> 'Void' AND drawdate = ? AND iduser IN (" + in + ") GROUP BY drawtime, transtype", day));
            sheet.put("expenses", rows("SELECT expensename, SUM(amount) AS amount FROM user_expense"
                    + " WHERE date = ? AND iduser IN (" + in + ") GROUP BY expensename", day));
            sheet.put("eload", row("SELECT COALESCE(SUM(amount), 0) AS s FROM eload WHERE status = 'Approved'"
                    + " AND date = ? AND iduser IN (" + in + ")", day).get("s"));
            sheet.put("remitted", row("SELECT COALESCE(SUM(amount), 0) AS s FROM remit WHERE CAST(datesend AS DATE) = ?"
                    + " AND iduser IN (" + in + ")", day).get("s"));
            return json(sheet);
        });
        // the salary a gross earns, as one number
        ENDPOINTS.put("inquireSalaryAll.php", form -> String.valueOf(salary(Double.parseDouble(form.get("gross")))));
        // cash a teller hands a runner
        ENDPOINTS.put("insertRemit.php", form -> {
            // the draw of the send time's hour: before 14:00 2PM, before 17:00 5PM, else 9PM
            int hour = Integer.parseInt(form.get("datetime").substring(11, 13));
            update("INSERT INTO remit (iduser, datesend, drawtime, status, runnername, amount) VALUES (?, ?, ?, ?, ?, ?)",
                    Integer.parseInt(form.get("user")), form.get("datetime"), hour < 14 ? "2PM" : hour < 17 ? "5PM" : "9PM",
                    form.get("status"), form.get("runner"), Double.parseDouble(form.get("amount")));
            return "Remit Saved";
        });

        // the users of a cluster that a teller account covers
        ENDPOINTS.put("getAllUserByTeller.php", form -> json(rows("SELECT iduser, fname, lname, mname, username, macno,"
                + " position, status FROM users WHERE cluster = ? AND tellerdata = ? ORDER BY iduser",
                form.get("cluster"), form.get("tellerdata"))));
        // a user's days whose remittances fell short of the day's net, as the daily sales sheet
        // reckons it: sales less prizes, salary, expenses and approved loads
        ENDPOINTS.put("getAllShortageUser.php", form -> {
            int user = Integer.parseInt(form.get("user"));
            Map<String, Object> u = row("SELECT fname, lname FROM users WHERE iduser = ?", user);
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map<String, Object> d : rows("SELECT drawdate, SUM(amount) AS gross, SUM(win) AS win FROM transdata"
                    + " WHERE status <> 'Void' AND iduser = ? GROUP BY drawdate ORDER BY drawdate", user)) {
                String date = d.get("drawdate").toString();
                double remitted = remitted(user, date);
                double gross = (Double) d.get("gross");
                double net = net(user, date, gross, (Double) d.get("win"));
                if (remitted - net < 0) {
                    Map<String, Object> day = new LinkedHashMap<>();
                    day.put("idremittedcash", user + "-" + date);
                    day.put("date", date);
                    day.put("grossamount", gross);
                    day.put("totalnet", net);
                    day.put("totalremit", remitted);
                    day.put("shortover", remitted - net);
                    // nothing records payments on a shortage yet
                    day.put("amount", 0);
                    day.put("penaltypayment", 0);
                    day.put("fname", u.get("fname"));
                    day.put("lname", u.get("lname"));
                    day.put("iduser", user);
                    days.add(day);
                }
            }
            return json(days);
        });
        // the expenses a user owes back (advances), with what has been paid
        ENDPOINTS.put("getAllAdvancesUser.php", form -> json(rows("SELECT CAST(e.date AS VARCHAR) AS date, e.expensename,"
                + " e.amount, e.amountpaid, u.fname, u.lname, u.iduser FROM user_expense e JOIN users u ON u.iduser = e.iduser"
                + " JOIN expense_type t ON t.expensename = e.expensename WHERE t.advance = 1 AND e.iduser = ? ORDER BY e.iduserexpense",
                Integer.parseInt(form.get("user")))));

        ENDPOINTS.put("getAllExpenses.php", form -> json(rows("SELECT expensename, editableamount, defaultamount"
                + " FROM expense_type ORDER BY idexpense")));
        ENDPOINTS.put("insertUserExpenses.php", form -> {
            update("INSERT INTO user_expense (iduser, expensename, amount, date, status) VALUES (?, ?, ?, ?, ?)",
                    Integer.parseInt(form.get("user")), form.get("expensename"), Double.parseDouble(form.get("amount")),
                    form.get("date"), form.get("status"));
            return "Expense Saved";
        });

        // a user's e-load requests
        ENDPOINTS.put("loadSync.php", form -> json(rows("SELECT CAST(date AS VARCHAR) AS date, amount, status, mobileno"
                + " FROM eload WHERE iduser = ? ORDER BY idload", Integer.parseInt(form.get("id")))));
        ENDPOINTS.put("insertLoad.php", form -> {
            update("INSERT INTO eload (iduser, date, amount, mobileno, status) VALUES (?, ?, ?, ?, ?)",
                    Integer.parseInt(form.get("teller")), form.get("date"), Double.parseDouble(form.get("amount")),
                    form.get("mobileno"), form.get("status"));
            return "Load Request Sent";
        });
    }

    // a day's net, as the daily sales sheet reckons it: sales less prizes, salary, expenses and
    // approved loads
    static double net(int user, String date, double gross, double win) throws Exception {
        double expenses = ((Number) row("SELECT COALESCE(SUM(amount), 0) AS s FROM user_expense WHERE iduser = ? AND date = ?",
                user, date).get("s")).doubleValue();
        double loads = ((Number) row("SELECT COALESCE(SUM(amount), 0) AS s FROM eload WHERE status = 'Approved'"
                + " AND iduser = ? AND date = ?", user, date).get("s")).doubleValue();
        return gross - win - salary(gross) - expenses - loads;
    }

    static double remitted(int user, String date) throws Exception {
        return ((Number) row("SELECT COALESCE(SUM(amount), 0) AS s FROM remit WHERE iduser = ?"
                + " AND CAST(datesend AS DATE) = ?", user, date).get("s")).doubleValue();
    }

    // the salary of the bracket a day's gross falls in
    static double salary(double gross) throws Exception {
        Map<String, Object> r = row("SELECT salary FROM salary_bracket WHERE ? >= gross_from AND ? < gross_to", gross, gross);
        return r == null ? 0 : (Double) r.get("salary");
    }
}
