/*
 * Stand-in server pages of the admin screens: branches, coordinators, users, sub-coordinators,
 * passwords, commissions, provider payments, game settings, number limits and win overrides.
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

final class AdminEndpoints {

    private AdminEndpoints() {
    }

    static void register() {
        // --- branches ---
        ENDPOINTS.put("getAllBranch.php", form -> json(rows(
                "SELECT idbranch, code, name, address, cluster FROM branch ORDER BY idbranch")));
        ENDPOINTS.put("insertBranch.php", form -> {
            if (branchExists(form.get("code"))) {
                return "Error: duplicate branch code";
            }
            update("INSERT INTO branch (code, name, address, cluster) VALUES (?, ?, ?, ?)",
                    form.get("code"), form.get("name"), form.get("address"), form.get("cluster"));
            return "Branch created successfully";
        });
        ENDPOINTS.put("insertBranchCoordinator.php", form -> {
            if (branchExists(form.get("branchcode"))) {
                return "Error: duplicate branch code";
            }
            update("INSERT INTO branch (code, name, address) VALUES (?, ?, ?)",
                    form.get("branchcode"), form.get("branchname"), form.get("location"));
            return "Branch created successfully";
        });
        ENDPOINTS.put("insertBranchMobile.php", form -> {
            if (branchExists(form.get("code"))) {
                return message(false, "Branch code already exists");
            }
            update("INSERT INTO branch (code, name, address, cluster) VALUES (?, ?, ?, ?)",
                    form.get("code"), form.get("name"), form.get("address"), form.get("cluster"));
            return message(true, "Branch created");
        });
        ENDPOINTS.put("updateBranchAddress.php", form -> {
            long n = update("UPDATE branch SET address = ? WHERE idbranch = ?", form.get("address"), form.get("branch_id"));
            return message(n > 0, n > 0 ? "Address updated" : "Branch not found");
        });
        // --- letters and branch codes ---
        ENDPOINTS.put("getCoordinatorLetter.php", form -> {
            String letter = letterOf(form.get("coordinator_id"));
            if (letter == null) {
                return message(false, "No letter assigned to this coordinator");
            }
            Map<String, Object> reply = reply(true, "OK");
            reply.put("letter", letter);
            return json(reply);
        });
        ENDPOINTS.put("getNextBranchCode.php", form -> {
            String letter = letterOf(form.get("coordinator_id"));
            if (letter == null) {
                return message(false, "No letter assigned to this coordinator");
            }
            int next = nextNumber(letter);
            Map<String, Object> reply = reply(true, "OK");
            reply.put("branch_code", code(letter, next));
            reply.put("coordinator_letter", letter);
            reply.put("next_number", next);
            return json(reply);
        });
        // --- accounts ---
        ENDPOINTS.put("checkUsernameExists.php", form -> {
            Map<String, Object> reply = reply(true, "OK");
            reply.put("exists", usernameTaken(form.get("username")));
            return json(reply);
        });
        ENDPOINTS.put("insertCoordinator.php", form -> {
            if (usernameTaken(form.get("username"))) {
                return "Error: duplicate username";
            }
            String letter = null;
            for (char c = 'A'; c <= 'Z' && letter == null; c++) {
                if (row("SELECT 1 FROM coordinator_letter WHERE letter = ?", String.valueOf(c)) == null) {
                    letter = String.valueOf(c);
                }
            }
            if (letter == null) {
                return "Error: No available letter";
            }
            long id = insertUser(form, form.get("branch"), "Coordinator", 0, 0, 1, 0, 0);
            update("INSERT INTO coordinator_letter (coordinator_id, letter) VALUES (?, ?)", id, letter);
            return "Coordinator created successfully";
        });
        ENDPOINTS.put("insertUser.php", form -> {
            if (usernameTaken(form.get("username"))) {
                return "Error: duplicate username";
            }
            insertUser(form, form.get("branch"), form.get("position"), Integer.parseInt(form.get("coordinator_id")), 0,
                    Integer.parseInt(form.get("is_coordinator")), 0, 0);
            return "User created successfully";
        });
        ENDPOINTS.put("insertUserMobile.php", form -> {
            if (usernameTaken(form.get("username"))) {
                return message(false, "Username already exists");
            }
            Map<String, Object> branch = row("SELECT idbranch FROM branch WHERE code = ?", form.get("branch_code"));
            if (branch == null) {
                return message(false, "Branch " + form.get("branch_code") + " not found");
            }
            String sub = form.get("sub_coordinator_id");
            insertUser(form, branch.get("idbranch"), form.get("position"), Integer.parseInt(form.get("coordinator_id")),
                    sub == null ? 0 : Integer.parseInt(sub), 0, 0, 0);
            return message(true, "User created");
        });
        ENDPOINTS.put("insertSubCoordinator.php", form -> {
            if (usernameTaken(form.get("username"))) {
                return message(false, "Username already exists");
            }
            int parent = Integer.parseInt(form.get("parent_coordinator_id"));
            String parentLetter = letterOf(String.valueOf(parent));
            if (parentLetter == null) {
                return message(false, "No letter assigned to this coordinator");
            }
            int n = 1;
            while (row("SELECT 1 FROM coordinator_letter WHERE letter = ?", parentLetter + n) != null) {
                n++;
            }
            String letter = parentLetter + n;
            String branchCode = code(parentLetter, nextNumber(parentLetter));
            long branch = update("INSERT INTO branch (code, name) VALUES (?, ?)", branchCode,
                    form.get("fname") + " " + form.get("lname"));
            long id = insertUser(form, branch, "Sub-Coordinator", parent, 0, 0, 1, parent);
            update("INSERT INTO coordinator_letter (coordinator_id, letter) VALUES (?, ?)", id, letter);
            Map<String, Object> reply = reply(true, "Sub coordinator created");
            reply.put("sub_coordinator_letter", letter);
            reply.put("branch_code", branchCode);
            return json(reply);
        });
        ENDPOINTS.put("getCoordinatorsForAdmin.php", form -> json(rows(
                "SELECT u.iduser, u.fname, u.lname, u.username, u.status, b.code AS branchcode"
                + " FROM users u LEFT JOIN branch b ON b.idbranch = u.idbranch WHERE u.is_coordinator = 1 ORDER BY u.iduser")));
        ENDPOINTS.put("updateUserPassword.php", form -> {
            long n = update("UPDATE users SET password = ? WHERE iduser = ?", form.get("password"), form.get("user_id"));
            return message(n > 0, n > 0 ? "Password updated" : "User not found");
        });
        // --- commissions ---
        ENDPOINTS.put("getCoordinatorCommissions.php", form -> {
            Map<String, Object> reply = reply(true, "OK");
            reply.put("coordinators", rows("SELECT u.iduser AS id, COALESCE(b.code, '') AS code,"
                    + " CONCAT(u.fname, ' ', u.lname) AS name, COALESCE(l.letter, '') AS letter, u.l2p, u.s3p, u.d4p, u.p3p, u.status,"
                    + " (SELECT COUNT(*) FROM users s WHERE s.parent_coordinator_id = u.iduser AND s.is_sub_coordinator = 1) AS sub_count,"
                    + " (SELECT COUNT(*) FROM users t WHERE t.coordinator_id = u.iduser AND t.is_sub_coordinator = 0) AS teller_count"
                    + " FROM users u LEFT JOIN branch b ON b.idbranch = u.idbranch"
                    + " LEFT JOIN coordinator_letter l ON l.coordinator_id = u.iduser WHERE u.is_coordinator = 1 ORDER BY u.iduser"));
            return json(reply);
        });
        ENDPOINTS.put("updateCoordinatorCommission.php", form -> {
            long n = update("UPDATE users SET l2p = ?, s3p = ?, d4p = ?, p3p = ? WHERE iduser = ? AND is_coordinator = 1",
                    form.get("l2p"), form.get("s3p"), form.get("d4p"), form.get("p3p"), form.get("coordinator_id"));
            return message(n > 0, n > 0 ? "Commission updated" : "Coordinator not found");
        });
        // the coordinator with every sub-coordinator and teller under it
        ENDPOINTS.put("updateCoordinatorStatus.php", form -> {
            String id = form.get("coordinator_id");
            long total = update("UPDATE users SET status = ? WHERE iduser = ? OR parent_coordinator_id = ? OR coordinator_id = ?",
                    form.get("status"), id, id, id);
            Map<String, Object> reply = reply(total > 0, total > 0 ? "Status updated" : "Coordinator not found");
            reply.put("total", total);
            return json(reply);
        });
        // --- provider ---
        // per day of the range with sales or payments: gross sales, the provider's share, what was
        // paid, and the balance carried day to day
        ENDPOINTS.put("getProviderCommission.php", form -> {
            double rate = ((Number) row("SELECT rate FROM provider_setting").get("rate")).doubleValue();
            List<Map<String, Object>> days = rows("SELECT d, SUM(gross) AS gross, SUM(paid) AS paid FROM ("
                    + " SELECT drawdate AS d, amount AS gross, 0 AS paid FROM transdata WHERE status <> 'Void' AND drawdate BETWEEN ? AND ?"
                    + " UNION ALL SELECT txn_date, 0, amount FROM provider_transaction WHERE type = 'PAID' AND txn_date BETWEEN ? AND ?"
                    + ") x GROUP BY d ORDER BY d",
                    form.get("start_date"), form.get("end_date"), form.get("start_date"), form.get("end_date"));
            List<Map<String, Object>> daily = new ArrayList<>();
            double totalCommission = 0;
            double totalPaid = 0;
            for (Map<String, Object> day : days) {
                double gross = ((Number) day.get("gross")).doubleValue();
                double paid = ((Number) day.get("paid")).doubleValue();
                totalCommission += gross * rate;
                totalPaid += paid;
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("date", day.get("d"));
                out.put("gross", gross);
                out.put("commission", gross * rate);
                out.put("paid", paid);
                out.put("running_balance", totalCommission - totalPaid);
                daily.add(out);
            }
            Map<String, Object> reply = reply(true, "OK");
            reply.put("daily", daily);
            reply.put("total_commission", totalCommission);
            reply.put("total_paid", totalPaid);
            reply.put("total_balance", totalCommission - totalPaid);
            return json(reply);
        });
        ENDPOINTS.put("insertProviderTransaction.php", form -> {
            update("INSERT INTO provider_transaction (type, amount, txn_date, notes) VALUES (?, ?, ?, ?)",
                    form.get("type"), form.get("amount"), form.get("date"), form.get("notes"));
            return message(true, "Transaction saved");
        });
        // --- game settings: a coordinator's own row, else the defaults (coordinator 0) ---
        ENDPOINTS.put("getGameSettings.php", form -> {
            Map<String, Object> reply = reply(true, "OK");
            reply.put("settings", rows("SELECT d.game_type,"
                    + " COALESCE(c.per_user_limit, d.per_user_limit) AS default_per_user_limit,"
                    + " COALESCE(c.global_limit, d.global_limit) AS default_global_limit,"
                    + " COALESCE(c.win_multiplier, d.win_multiplier) AS default_win_multiplier,"
                    + " COALESCE(c.teller_win_multiplier, d.teller_win_multiplier) AS teller_win_multiplier"
                    + " FROM game_settings d LEFT JOIN game_settings c ON c.game_type = d.game_type AND c.coordinator_id = ?"
                    + " WHERE d.coordinator_id = 0 ORDER BY d.game_type", Integer.parseInt(form.get("coordinator_id"))));
            reply.put("coordinators", rows("SELECT u.iduser AS id, CONCAT(u.fname, ' ', u.lname) AS fullname, l.letter"
                    + " FROM users u LEFT JOIN coordinator_letter l ON l.coordinator_id = u.iduser"
                    + " WHERE u.is_coordinator = 1 ORDER BY u.iduser"));
            return json(reply);
        });
        ENDPOINTS.put("updateGameSettings.php", form -> {
            update("MERGE INTO game_settings (coordinator_id, game_type, per_user_limit, global_limit, win_multiplier,"
                    + " teller_win_multiplier) KEY (coordinator_id, game_type) VALUES (?, ?, ?, ?, ?, ?)",
                    Integer.parseInt(form.get("coordinator_id")), form.get("game_type"), Integer.parseInt(form.get("per_user_limit")),
                    Integer.parseInt(form.get("global_limit")), Integer.parseInt(form.get("win_multiplier")),
                    Integer.parseInt(form.get("teller_win_multiplier")));
            return message(true, "Settings updated");
        });
        // --- number limits: the bets and limit of each number of one draw and game ---
        ENDPOINTS.put("getNumberBetSummary.php", form -> {
            String date = form.get("draw_date");
            String time = form.get("draw_time");
            String game = form.get("game_type");
            int coordinator = Integer.parseInt(form.get("coordinator_id"));
            Map<String, Object> defaults = row("SELECT per_user_limit, global_limit FROM game_settings"
                    + " WHERE game_type = ? AND coordinator_id IN (0, ?) ORDER BY coordinator_id DESC", game, coordinator);
            int defaultPerUser = defaults == null ? 0 : ((Number) defaults.get("per_user_limit")).intValue();
            int defaultGlobal = defaults == null ? 0 : ((Number) defaults.get("global_limit")).intValue();
            List<Map<String, Object>> found = rows("SELECT n AS number, SUM(amount) AS total_amount, MAX(has_limit) AS has_limit,"
                    + " MAX(per_user_limit) AS per_user_limit, MAX(global_limit) AS global_limit FROM ("
                    + " SELECT t.transnumber AS n, t.amount, 0 AS has_limit, NULL AS per_user_limit, NULL AS global_limit"
                    + " FROM transdata t JOIN users u ON u.iduser = t.iduser WHERE t.status <> 'Void' AND t.drawdate = ?"
                    + " AND t.drawtime = ? AND t.transtype = ? AND (? = 0 OR u.coordinator_id = ?)"
                    + " UNION ALL SELECT number, 0, 1, per_user_limit, global_limit FROM number_limit"
                    + " WHERE coordinator_id = 0 AND draw_date = ? AND draw_time = ? AND game_type = ?"
                    + ") x GROUP BY n ORDER BY n", date, time, betGame(game), coordinator, coordinator, date, time, game);
            List<Map<String, Object>> numbers = new ArrayList<>();
            int withBets = 0;
            for (Map<String, Object> f : found) {
                double total = ((Number) f.get("total_amount")).doubleValue();
                boolean custom = ((Number) f.get("has_limit")).intValue() == 1;
                int perUser = custom ? ((Number) f.get("per_user_limit")).intValue() : defaultPerUser;
                int global = custom ? ((Number) f.get("global_limit")).intValue() : defaultGlobal;
                String status = custom && global == 0 ? "CLOSED"
                        : total >= global ? "SOLD OUT"
                        : total >= global * 0.8 ? "NEAR LIMIT"
                        : custom ? "CUSTOM LIMIT"
                        : total == 0 ? "NO BETS" : "OPEN";
                if (total > 0) {
                    withBets++;
                }
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("number", f.get("number"));
                n.put("total_amount", total);
                n.put("per_user_limit", perUser);
                n.put("global_limit", global);
                n.put("percentage", global == 0 ? 100 : (long) (total * 100 / global));
                n.put("status", status);
                numbers.add(n);
            }
            Map<String, Object> reply = reply(true, "OK");
            reply.put("numbers", numbers);
            reply.put("count", numbers.size());
            reply.put("numbers_with_bets", withBets);
            reply.put("default_per_user_limit", defaultPerUser);
            reply.put("default_global_limit", defaultGlobal);
            return json(reply);
        });
        ENDPOINTS.put("updateNumberLimit.php", form -> {
            String[] times = "1".equals(form.get("apply_all_drawtimes")) ? new String[] {"2PM", "5PM", "9PM"}
                    : new String[] {form.get("draw_time")};
            for (String time : times) {
                update("DELETE FROM number_limit WHERE coordinator_id = 0 AND draw_date = ? AND draw_time = ? AND game_type = ?"
                        + " AND number = ?", form.get("draw_date"), time, form.get("game_type"), form.get("number"));
                update("INSERT INTO number_limit (draw_date, draw_time, game_type, number, per_user_limit, global_limit)"
                        + " VALUES (?, ?, ?, ?, ?, ?)", form.get("draw_date"), time, form.get("game_type"), form.get("number"),
                        Integer.parseInt(form.get("per_user_limit")), Integer.parseInt(form.get("global_limit")));
            }
            return message(true, "Limit updated");
        });
        // --- win overrides ---
        ENDPOINTS.put("getNumberWinOverrides.php", form -> {
            List<Map<String, Object>> overrides = rows("SELECT number, game_type, win_multiplier FROM number_win_override"
                    + " WHERE coordinator_id = 0 ORDER BY game_type, number");
            for (Map<String, Object> o : overrides) {
                Map<String, Object> d = row("SELECT win_multiplier FROM game_settings WHERE coordinator_id = 0 AND game_type = ?",
                        o.get("game_type"));
                o.put("default_win", d == null ? 0 : d.get("win_multiplier"));
            }
            Map<String, Object> reply = reply(true, "OK");
            reply.put("overrides", overrides);
            return json(reply);
        });
        ENDPOINTS.put("updateNumberWinOverride.php", form -> {
            update("DELETE FROM number_win_override WHERE coordinator_id = 0 AND game_type = ? AND number = ?",
                    form.get("game_type"), form.get("number"));
            if ("delete".equals(form.get("action"))) {
                return message(true, "Override removed");
            }
            update("INSERT INTO number_win_override (game_type, number, win_multiplier) VALUES (?, ?, ?)",
                    form.get("game_type"), form.get("number"), Integer.parseInt(form.get("win_multiplier")));
            return message(true, "Override saved");
        });
    }

    private static boolean branchExists(String code) throws Exception {
        return row("SELECT 1 FROM branch WHERE code = ?", code) != null;
    }

    private static boolean usernameTaken(String username) throws Exception {
        return row("SELECT 1 FROM users WHERE username = ?", username) != null;
    }

    private static String letterOf(String coordinatorId) throws Exception {
        Map<String, Object> l = row("SELECT letter FROM coordinator_letter WHERE coordinator_id = ?", coordinatorId);
        return l == null ? null : (String) l.get("letter");
    }

    /** One past the highest number among the branch codes of a letter (letter then digits only). */
    private static int nextNumber(String letter) throws Exception {
        int max = 0;
        for (Map<String, Object> b : rows("SELECT code FROM branch WHERE code LIKE ?", letter + "%")) {
            String rest = ((String) b.get("code")).substring(letter.length());
            if (rest.matches("[0-9]+")) {
                max = Math.max(max, Integer.parseInt(rest));
            }
        }
        return max + 1;
    }

    private static String code(String letter, int number) {
        return letter + String.format("%03d", number);
    }

    /** Inserts an account from the posted names, password, status and rates; returns its id. */
    private static long insertUser(Map<String, String> form, Object branch, String position, int coordinator,
            int subCoordinator, int isCoordinator, int isSubCoordinator, int parent) throws Exception {
        long id = update("INSERT INTO users (fname, mname, lname, username, password, position, status, idbranch,"
                + " coordinator_id, sub_coordinator_id, is_coordinator, is_sub_coordinator, parent_coordinator_id,"
                + " l2p, s3p, d4p, p3p) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                form.get("fname"), form.getOrDefault("mname", ""), form.get("lname"), form.get("username"), form.get("password"),
                position, form.getOrDefault("status", "Active"), branch, coordinator, subCoordinator, isCoordinator,
                isSubCoordinator, parent, rate(form, "l2p"), rate(form, "s3p"), rate(form, "d4p"), rate(form, "p3p"));
        update("UPDATE users SET tellerdata = ? WHERE iduser = ?", String.valueOf(id), id);
        return id;
    }

    private static Object rate(Map<String, String> form, String key) {
        String v = form.get(key);
        return v == null || v.isEmpty() ? 0 : v;
    }

    /** The transdata game of a screen's game label. */
    private static String betGame(String label) {
        return "L2(4D-6D)".equals(label) ? "L2(4D)" : "Pick 3".equals(label) ? "P3" : label;
    }

    private static Map<String, Object> reply(boolean success, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("message", message);
        return reply;
    }

    /** A {success, message} reply, the shape the app's JSON screens read. */
    static String message(boolean success, String message) {
        return json(reply(success, message));
    }
}
