/*
 * Stand-in server pages of the admin reports: profit, bets per teller, sales per draw (also read by
 * the teller ranking), tapada per draw, the import list, coordinator sales and the coordinator
 * list. Every figure is summed from the stored bets (transdata, status 'Active'; win = prize), the
 * remit table (tapada) and the commission rates below.
 */
package backend;

import static backend.Backend.ENDPOINTS;
import static backend.Backend.json;
import static backend.Backend.row;
import static backend.Backend.rows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportEndpoints {

    /**
     * The coordinator's commission on a bet, at the rates the commission settings store for the
     * teller's coordinator (c): s3p of S3 and L3, d4p of 4D, p3p of Pick 3, l2p of the others, as
     * the income dashboard reckons them.
     */
    static final String COMMISSION = "t.amount * COALESCE(CASE WHEN t.transtype IN ('S3', 'L3') THEN c.s3p"
            + " WHEN t.transtype = '4D' THEN c.d4p WHEN t.transtype = 'P3' THEN c.p3p ELSE c.l2p END, 0) / 100";

    static final String TELLER = teller("coordinator_id");

    /** The active bets with their teller (u), branch (b) and the user whose rates apply (c). */
    static String teller(String ratesOf) {
        return "FROM transdata t JOIN users u ON u.iduser = t.iduser"
                + " LEFT JOIN branch b ON b.idbranch = u.idbranch LEFT JOIN users c ON c.iduser = u." + ratesOf
                + " WHERE t.status = 'Active'";
    }

    private ReportEndpoints() {
    }

    static void register() {
        // coordinators for the report filters
        ENDPOINTS.put("getCoordinatorList.php", form -> json(rows("SELECT iduser, CONCAT(fname, ' ', lname) AS name"
                + " FROM users WHERE is_coordinator = 1 ORDER BY iduser")));

        // totals and one row per day with bets, of all tellers or one coordinator's
        ENDPOINTS.put("getAdminProfitReport.php", form -> {
            List<Object> params = new ArrayList<>();
            params.add(form.get("startDate"));
            params.add(form.get("endDate"));
            String scope = "";
            if (form.get("coordinator_id") != null) {
                scope = " AND u.coordinator_id = ?";
                params.add(Integer.parseInt(form.get("coordinator_id")));
            }
            List<Map<String, Object>> days = rows("SELECT CAST(t.drawdate AS VARCHAR) AS date, SUM(t.amount) AS \"totalSales\","
                    + " SUM(t.win) AS \"totalWinnings\", SUM(" + COMMISSION + ") AS commission " + TELLER
                    + " AND t.drawdate BETWEEN ? AND ?" + scope + " GROUP BY t.drawdate ORDER BY t.drawdate", params.toArray());
            double sales = 0, winnings = 0, tapada = 0, commission = 0, profit = 0;
            for (Map<String, Object> day : days) {
                List<Object> dayParams = new ArrayList<>(params);
                dayParams.set(0, day.get("date"));
                dayParams.remove(1);
                Map<String, Object> sent = row("SELECT COALESCE(SUM(r.amount), 0) AS tapada FROM remit r"
                        + " JOIN users u ON u.iduser = r.iduser WHERE CAST(r.datesend AS DATE) = ?" + scope, dayParams.toArray());
                day.put("tapada", sent.get("tapada"));
                day.put("profit", num(day, "totalSales") - num(day, "totalWinnings") - num(day, "commission"));
                sales += num(day, "totalSales");
                winnings += num(day, "totalWinnings");
                tapada += num(day, "tapada");
                commission += num(day, "commission");
                profit += num(day, "profit");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("success", true);
            reply.put("totalSales", sales);
            reply.put("totalWinnings", winnings);
            reply.put("totalTapada", tapada);
            reply.put("totalCommission", commission);
            reply.put("totalProfit", profit);
            reply.put("dailyReport", days);
            return json(reply);
        });

        // each teller's amount per number for one draw and game
        ENDPOINTS.put("getAdminBetsPerTeller.php", form -> {
            int coordinator = Integer.parseInt(form.get("coordinator_id"));
            List<Map<String, Object>> bets = rows("SELECT CONCAT(u.fname, ' ', u.lname) AS teller, t.transnumber AS number,"
                    + " SUM(t.amount) AS amount " + TELLER + " AND t.drawdate = ? AND t.drawtime = ? AND t.transtype = ?"
                    + " AND (? = 0 OR u.coordinator_id = ?) GROUP BY u.iduser, u.fname, u.lname, t.transnumber"
                    + " ORDER BY u.iduser, t.transnumber",
                    form.get("drawdate"), form.get("drawtime"), game(form.get("gametype")), coordinator, coordinator);
            double grand = 0;
            for (Map<String, Object> bet : bets) {
                grand += num(bet, "amount");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("success", true);
            reply.put("rows", bets);
            reply.put("grand_total", grand);
            return json(reply);
        });

        // per teller of a coordinator or sub-coordinator (all tellers for 0) for one draw; with no
        // draw_time (the teller ranking) for the whole day
        ENDPOINTS.put("getSalesPerDraw.php", form -> {
            List<Object> params = new ArrayList<>();
            params.add(form.get("draw_date"));
            String where = " AND t.drawdate = ?";
            if (form.get("draw_time") != null) {
                where += " AND t.drawtime = ?";
                params.add(form.get("draw_time"));
            }
            // a sub-coordinator's commission is at its own rates
            String from = TELLER;
            if (form.get("sub_coordinator_id") != null) {
                from = teller("sub_coordinator_id");
                where += " AND u.sub_coordinator_id = ?";
                params.add(Integer.parseInt(form.get("sub_coordinator_id")));
            } else if (Integer.parseInt(form.get("coordinator_id")) > 0) {
                where += " AND u.coordinator_id = ?";
                params.add(Integer.parseInt(form.get("coordinator_id")));
            }
            Object[] p = params.toArray();
            List<Map<String, Object>> tellers = rows("SELECT u.iduser, CONCAT(u.fname, ' ', u.lname) AS fullname,"
                    + " COALESCE(b.code, '') AS branch_code, SUM(t.amount) AS total_sales, SUM(t.win) AS total_winnings,"
                    + " COUNT(*) AS total_bets, SUM(" + COMMISSION + ") AS commission " + from + where
                    + " GROUP BY u.iduser, u.fname, u.lname, b.code ORDER BY u.iduser", p);
            List<Map<String, Object>> games = rows("SELECT t.iduser, t.transtype AS game, SUM(t.amount) AS amount " + from
                    + where + " GROUP BY t.iduser, t.transtype ORDER BY t.transtype", p);
            List<Map<String, Object>> wins = rows("SELECT t.iduser, t.transnumber AS number, t.transtype AS game,"
                    + " t.amount AS bet, t.win " + from + where + " AND t.win > 0 ORDER BY t.idtransdata", p);
            double sales = 0, winnings = 0, commission = 0, net = 0;
            for (Map<String, Object> teller : tellers) {
                Object id = teller.remove("iduser");
                teller.put("game_sales", of(games, id));
                teller.put("win_details", of(wins, id));
                // nothing stored pays a teller a salary per draw
                teller.put("salary", 0.0);
                teller.put("net", num(teller, "total_sales") - num(teller, "total_winnings") - num(teller, "commission"));
                sales += num(teller, "total_sales");
                winnings += num(teller, "total_winnings");
                commission += num(teller, "commission");
                net += num(teller, "net");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("success", true);
            reply.put("tellers", tellers);
            reply.put("grand_sales", sales);
            reply.put("grand_winnings", winnings);
            reply.put("grand_salary", 0.0);
            reply.put("grand_commission", commission);
            reply.put("grand_net", net);
            reply.put("teller_count", (long) tellers.size());
            return json(reply);
        });

        // tapada admin, one row per teller with bets that day: 2PM (11), 5PM (4) and 9PM
        ENDPOINTS.put("getSalesVsWinningPerDraw11.php", form -> json(perDraw(form.get("drawdate"), "2PM")));
        ENDPOINTS.put("getSalesVsWinningPerDraw4.php", form -> json(perDraw(form.get("drawdate"), "5PM")));
        ENDPOINTS.put("getSalesVsWinningPerDraw9.php", form -> json(perDraw(form.get("drawdate"), "9PM")));

        // the tellers of a branch with their sales of the day
        ENDPOINTS.put("getCoorTeller.php", form -> json(rows("SELECT b.idbranch, b.code, CONCAT(u.fname, ' ', u.lname) AS name,"
                + " SUM(t.amount) AS amount " + TELLER + " AND t.drawdate = ? AND u.idbranch = ?"
                + " GROUP BY u.iduser, b.idbranch, b.code, u.fname, u.lname ORDER BY u.iduser",
                form.get("date"), Integer.parseInt(form.get("coorid")))));

        // sales per draw and game of the tellers named, else of a coordinator, else of all tellers
        ENDPOINTS.put("getCoordinatorSales.php", form -> {
            List<Object> params = new ArrayList<>();
            params.add(form.get("drawdate"));
            String scope = "";
            for (String id : form.get("teller_ids").split(",")) {
                if (Integer.parseInt(id) > 0) {
                    scope += (scope.isEmpty() ? "" : ", ") + "?";
                    params.add(Integer.parseInt(id));
                }
            }
            if (!scope.isEmpty()) {
                scope = " AND u.iduser IN (" + scope + ")";
            } else if (Integer.parseInt(form.get("coordinator_id")) > 0) {
                scope = " AND u.coordinator_id = ?";
                params.add(Integer.parseInt(form.get("coordinator_id")));
            }
            List<Map<String, Object>> tellers = rows("SELECT u.iduser AS teller_id, COALESCE(b.code, '') AS teller_code,"
                    + " CONCAT(u.fname, ' ', u.lname) AS teller_name,"
                    + " SUM(CASE WHEN t.drawtime = '2PM' THEN t.amount ELSE 0 END) AS sales_2pm,"
                    + " SUM(CASE WHEN t.drawtime = '5PM' THEN t.amount ELSE 0 END) AS sales_5pm,"
                    + " SUM(CASE WHEN t.drawtime = '9PM' THEN t.amount ELSE 0 END) AS sales_9pm,"
                    + " SUM(CASE WHEN t.transtype LIKE 'L2%' THEN t.amount ELSE 0 END) AS sales_l2,"
                    + " SUM(CASE WHEN t.transtype = 'S3' THEN t.amount ELSE 0 END) AS sales_s3,"
                    + " SUM(CASE WHEN t.transtype = '4D' THEN t.amount ELSE 0 END) AS sales_4d,"
                    + " SUM(CASE WHEN t.transtype = 'P3' THEN t.amount ELSE 0 END) AS sales_pick3,"
                    + " SUM(t.amount) AS total_sales " + TELLER + " AND t.drawdate = ?" + scope
                    + " GROUP BY u.iduser, b.code, u.fname, u.lname ORDER BY u.iduser", params.toArray());
            Map<String, Object> totals = new LinkedHashMap<>();
            String[][] keys = {{"sales_2pm", "total_2pm"}, {"sales_5pm", "total_5pm"}, {"sales_9pm", "total_9pm"},
                {"sales_l2", "total_l2"}, {"sales_s3", "total_s3"}, {"sales_4d", "total_4d"},
                {"sales_pick3", "total_pick3"}, {"total_sales", "grand_total"}};
            for (String[] key : keys) {
                double sum = 0;
                for (Map<String, Object> teller : tellers) {
                    sum += num(teller, key[0]);
                }
                totals.put(key[1], sum);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("success", true);
            reply.put("tellers", tellers);
            reply.put("totals", totals);
            return json(reply);
        });
    }

    /**
     * One row per teller with bets on the date: its sales of the draw (9PM: of each draw, am11 /
     * pm4 / pm9), its prizes as the L2win11-style keys the tasks read, its approved expenses and the
     * day's remits.
     */
    static List<Map<String, Object>> perDraw(String date, String drawtime) throws Exception {
        List<Map<String, Object>> tellers = rows("SELECT u.iduser, u.idbranch, COALESCE(b.code, '') AS code,"
                + " SUM(CASE WHEN t.drawtime = '2PM' THEN t.amount ELSE 0 END) AS am11,"
                + " SUM(CASE WHEN t.drawtime = '5PM' THEN t.amount ELSE 0 END) AS pm4,"
                + " SUM(CASE WHEN t.drawtime = '9PM' THEN t.amount ELSE 0 END) AS pm9 " + TELLER
                + " AND t.drawdate = ? GROUP BY u.iduser, u.idbranch, b.code ORDER BY u.iduser", date);
        for (Map<String, Object> teller : tellers) {
            Object id = teller.get("iduser");
            if ("2PM".equals(drawtime)) {
                teller.put("totalsales", teller.remove("am11"));
            } else if ("5PM".equals(drawtime)) {
                teller.put("totalsales", teller.remove("pm4"));
            } else {
                // nothing stored counts a teller's cash in hand
                teller.put("actualcash", 0.0);
                teller.put("remitedid", 0);
            }
            if (!"9PM".equals(drawtime)) {
                teller.remove("am11");
                teller.remove("pm4");
                teller.remove("pm9");
            }
            for (Map<String, Object> win : rows("SELECT t.drawtime, t.transtype, SUM(t.win) AS win " + TELLER
                    + " AND t.drawdate = ? AND t.iduser = ? AND t.win > 0" + ("9PM".equals(drawtime) ? "" : " AND t.drawtime = ?")
                    + " GROUP BY t.drawtime, t.transtype", "9PM".equals(drawtime) ? new Object[] {date, id} : new Object[] {date, id, drawtime})) {
                String key = winKey((String) win.get("transtype"), (String) win.get("drawtime"));
                teller.put(key, num(teller, key) + num(win, "win"));
            }
            teller.put("expenses", row("SELECT COALESCE(SUM(amount), 0) AS s FROM user_expense WHERE iduser = ? AND date = ?"
                    + " AND status = 'Approved'", id, date).get("s"));
            teller.put("tapada", rows("SELECT r.amount, r.drawtime, CAST(r.datesend AS VARCHAR) AS datesend, r.runnername,"
                    + " u.username AS \"user\" FROM remit r JOIN users u ON u.iduser = r.iduser"
                    + " WHERE r.iduser = ? AND CAST(r.datesend AS DATE) = ? ORDER BY r.idremit", id, date));
        }
        return tellers;
    }

    /** The prize key of a game at a draw: suffix 11 (2PM), 4 (5PM) or 9 (9PM). */
    static String winKey(String game, String drawtime) {
        String suffix = "2PM".equals(drawtime) ? "11" : "5PM".equals(drawtime) ? "4" : "9";
        switch (game) {
            case "S3": return "S3win" + suffix;
            case "P3": return "P3win" + suffix;
            case "EZ2": return "Ez2win" + suffix;
            case "L3": return "L3win" + suffix;
            case "4D": return "d4win" + suffix;
            case "L2(4D)": return ("9".equals(suffix) ? "L24dwin" : "L2win") + suffix;
            default: return "L2win" + suffix;
        }
    }

    /** The stored game of a game type the bets-per-teller screen lists. */
    static String game(String gametype) {
        return "L2(4D-6D)".equals(gametype) ? "L2(4D)" : "Pick 3".equals(gametype) ? "P3" : gametype;
    }

    static List<Map<String, Object>> of(List<Map<String, Object>> rows, Object iduser) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (row.get("iduser").equals(iduser)) {
                Map<String, Object> copy = new LinkedHashMap<>(row);
                copy.remove("iduser");
                mine.add(copy);
            }
        }
        return mine;
    }

    static double num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null ? 0 : ((Number) v).doubleValue();
    }
}
