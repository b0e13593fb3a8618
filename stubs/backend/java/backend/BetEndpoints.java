/*
 * Stand-in server pages of bet entry: a teller's game settings, ticket groups, and the bets with
 * the limits that sell a number out.
 */
package backend;

import static backend.Backend.ENDPOINTS;
import static backend.Backend.json;
import static backend.Backend.row;
import static backend.Backend.rows;
import static backend.Backend.update;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

final class BetEndpoints {

    private BetEndpoints() {
    }

    static void register() {
        // one JSON object: the settings per game (the coordinator's own row over the 0 defaults)
        // and the win overrides keyed "<game>_<number>"
        ENDPOINTS.put("getUserGameSettings.php", form -> {
            int coordinator = coordinatorOf(form.get("user_id"));
            Map<String, Object> settings = new LinkedHashMap<>();
            for (Map<String, Object> s : rows("SELECT game_type, per_user_limit, global_limit, win_multiplier,"
                    + " teller_win_multiplier FROM game_settings WHERE coordinator_id IN (0, ?) ORDER BY coordinator_id",
                    coordinator)) {
                settings.put((String) s.remove("game_type"), new JSONObject(s));
            }
            Map<String, Object> overrides = new LinkedHashMap<>();
            for (Map<String, Object> o : rows("SELECT game_type, number, win_multiplier FROM number_win_override"
                    + " WHERE coordinator_id IN (0, ?) ORDER BY coordinator_id, id", coordinator)) {
                overrides.put(o.get("game_type") + "_" + o.get("number"), o.get("win_multiplier"));
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("success", true);
            reply.put("settings", new JSONObject(settings));
            reply.put("win_overrides", new JSONObject(overrides));
            return json(reply);
        });
        // a new ticket group; the reply is its id alone
        ENDPOINTS.put("insertBetGroup.php", form -> String.valueOf(update(
                "INSERT INTO transgroup (transdate, iduser) VALUES (?, ?)", form.get("date"), Integer.parseInt(form.get("user")))));
        ENDPOINTS.put("InsertBetNew.php", BetEndpoints::insertBets);
        // the bets kept offline, sent at the next login
        ENDPOINTS.put("InsertBetNew1.php", BetEndpoints::insertBets);
    }

    /**
     * Stores each bet of the "bet" JSON array with what the limits accept of it and what they
     * sell out, and answers one result object per bet, in one line.
     */
    @SuppressWarnings("unchecked")
    private static String insertBets(Map<String, String> form) throws Exception {
        JSONArray bets = (JSONArray) new JSONParser().parse(form.get("bet"));
        JSONArray results = new JSONArray();
        String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        for (Object o : bets) {
            JSONObject bet = (JSONObject) o;
            String game = bet.get("transtype").toString();
            String number = bet.get("transnumber").toString();
            String drawdate = bet.get("drawdate").toString();
            String drawtime = bet.get("drawtime").toString();
            int user = Integer.parseInt(bet.get("user").toString());
            double amount = Double.parseDouble(bet.get("amount").toString());
            double wintype = Double.parseDouble(bet.get("wintype").toString());

            double accepted = Math.max(0, Math.min(amount, room(game, number, drawdate, drawtime, user)));
            double soldout = amount - accepted;
            String branch = bet.get("branch") == null ? "" : bet.get("branch").toString();
            update("INSERT INTO transdata (transtype, drawdate, drawtime, dateencoded, timesend, transnumber, wintype,"
                    + " amount, soldout, iduser, idbranch, datagroup) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    game, drawdate, drawtime, bet.get("dateencoded"), bet.get("timesend"), number, wintype, accepted,
                    soldout, user, branch.isEmpty() ? null : Integer.valueOf(branch),
                    Integer.valueOf(bet.get("datagroup").toString()));

            JSONObject result = new JSONObject();
            result.put("transtype", game);
            result.put("transnumber", number);
            result.put("transamount", accepted);
            result.put("transwin", (long) wintype);
            result.put("drawdate", drawdate + " " + now);
            result.put("drawtime", drawtime);
            result.put("sentamount", accepted);
            result.put("soldoutamount", soldout);
            result.put("desc", game + " " + number + (soldout > 0 ? " SOLD OUT " + soldout : " OK"));
            results.add(result);
        }
        return results.toJSONString();
    }

    /**
     * What the user may still bet on the number in this draw: the smaller of the per-user and the
     * global limit less what is already bet (active bets only). A number_limit row of the draw
     * replaces the game's limits; the coordinator's own rows come before the 0 defaults. No
     * setting at all: no limit.
     */
    private static double room(String game, String number, String drawdate, String drawtime, int user) throws Exception {
        int coordinator = coordinatorOf(String.valueOf(user));
        String type = settingsType(game);
        Map<String, Object> limit = row("SELECT per_user_limit, global_limit FROM number_limit WHERE coordinator_id IN (0, ?)"
                + " AND draw_date = ? AND draw_time = ? AND game_type IN (?, ?) AND number = ? ORDER BY coordinator_id DESC",
                coordinator, drawdate, drawtime, game, type, number);
        if (limit == null) {
            limit = row("SELECT per_user_limit, global_limit FROM game_settings WHERE coordinator_id IN (0, ?)"
                    + " AND game_type IN (?, ?) ORDER BY coordinator_id DESC", coordinator, game, type);
        }
        if (limit == null) {
            return Double.MAX_VALUE;
        }
        String bets = "SELECT COALESCE(SUM(amount), 0) AS total FROM transdata WHERE status = 'Active' AND drawdate = ?"
                + " AND drawtime = ? AND transtype = ? AND transnumber = ?";
        double mine = ((Number) row(bets + " AND iduser = ?", drawdate, drawtime, game, number, user).get("total")).doubleValue();
        double all = ((Number) row(bets, drawdate, drawtime, game, number).get("total")).doubleValue();
        return Math.min(((Number) limit.get("per_user_limit")).doubleValue() - mine,
                ((Number) limit.get("global_limit")).doubleValue() - all);
    }

    /** The settings name of a bet's game, as the app itself maps it (BitEntry.getWinMultiplier). */
    private static String settingsType(String game) {
        if (game.equalsIgnoreCase("L2(4D)")) return "L2(4D-6D)";
        if (game.equalsIgnoreCase("P3")) return "Pick 3";
        if (game.equalsIgnoreCase("Last 2")) return "L2(3D)";
        return game;
    }

    private static int coordinatorOf(String user) throws Exception {
        Map<String, Object> u = row("SELECT coordinator_id FROM users WHERE iduser = ?", Integer.parseInt(user));
        return u == null ? 0 : ((Number) u.get("coordinator_id")).intValue();
    }
}
