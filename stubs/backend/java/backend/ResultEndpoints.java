/*
 * Stand-in server pages of the results: draw results saved, listed and deleted, the bets they make
 * winners, and the lists read from them (result data, winning numbers, top numbers).
 *
 * How a result meets the bets: a result is saved under one of the result screen's game names
 * (res array game_list1: L2(3D), L2(4D-6D), S2, S3, L3, 4D, EZ2, Pick 3, the names the override
 * and limit screens use too). It is for the bets of the same draw date and draw time whose transtype
 * is that game as the bet screen names it: L2(4D-6D) is the bets' L2(4D), Pick 3 is P3, the others
 * are the same name. A bet hits when its number has the same digits as a result's number, in
 * order (so "12-34-56" and "123456" are one Pick 3 number). A hit wins amount x win multiplier / 10
 * (multipliers are stored as ten times the payout): the number_win_override for that game name and
 * number if there is one, else game_settings' win_multiplier for that game name; each the row of the teller's
 * coordinator, else coordinator 0's. Every other bet of that draw and game wins 0, a void bet
 * too. The winner updates and deleteResult.php recompute the draw's bets from the results stored
 * for it, so a deleted result's winners fall back to 0.
 */
package backend;

import static backend.Backend.ENDPOINTS;
import static backend.Backend.json;
import static backend.Backend.row;
import static backend.Backend.rows;
import static backend.Backend.update;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ResultEndpoints {

    private ResultEndpoints() {
    }

    static void register() {
        // the new result's id as digits, or a message line
        ENDPOINTS.put("insertResult.php", form -> {
            if (form.getOrDefault("numb", "").trim().isEmpty()) {
                return "Enter the winning number";
            }
            return String.valueOf(update("INSERT INTO result (drawdate, drawtime, gametype, number) VALUES (?, ?, ?, ?)",
                    form.get("drawdate"), form.get("drawtime"), form.get("gametype"), form.get("numb")));
        });
        ENDPOINTS.put("getResult.php", form -> json(rows("SELECT idresult AS id, drawdate, drawtime, gametype,"
                + " number AS numb FROM result WHERE drawdate = ? ORDER BY idresult", form.get("drawdate"))));
        ENDPOINTS.put("deleteResult.php", form -> {
            Map<String, Object> result = row("SELECT drawdate, drawtime, gametype FROM result WHERE idresult = ?", form.get("id"));
            if (result == null) {
                return "Result not found";
            }
            update("DELETE FROM result WHERE idresult = ?", form.get("id"));
            settle(result.get("drawdate"), result.get("drawtime"), result.get("gametype").toString());
            return "Result Deleted";
        });
        Backend.Endpoint updateWinners = form -> {
            settle(form.get("drawdate"), form.get("drawtime"), form.get("gametype"));
            return "Winners Updated";
        };
        ENDPOINTS.put("updateLottoWinner.php", updateWinners);
        ENDPOINTS.put("updatePick3Winner.php", updateWinners);

        // the results of a date, of one draw time or "ALL"
        ENDPOINTS.put("getResultDataActivity.php", form -> {
            String time = form.get("draw_time");
            List<Map<String, Object>> results = rows("SELECT gametype AS game_type, drawdate AS draw_date, drawtime AS draw_time,"
                    + " number AS result_number FROM result WHERE drawdate = ? AND (? = 'ALL' OR drawtime = ?) ORDER BY idresult",
                    form.get("date"), time, time);
            return success("results", results);
        });

        // the winning bets of a date: of the teller ids given, else of the coordinator's tellers,
        // else of everyone; totals of those bets
        ENDPOINTS.put("getWinningNumbers.php", form -> {
            String time = form.get("drawtime");
            String game = form.get("gametype");
            List<Object> params = new ArrayList<>();
            StringBuilder sql = new StringBuilder("SELECT t.iduser AS teller_id, CONCAT(u.fname, ' ', u.lname) AS teller_name,"
                    + " t.transnumber AS trans_number, t.drawtime AS draw_time, t.transtype AS game_type, t.amount AS bet_amount,"
                    + " t.win AS win_amount, t.timesend AS time_sent, t.drawdate, t.transtype"
                    + " FROM transdata t JOIN users u ON u.iduser = t.iduser"
                    + " WHERE t.status = 'Active' AND t.win > 0 AND t.drawdate = ?");
            params.add(form.get("drawdate"));
            if (!"ALL".equals(time)) {
                sql.append(" AND t.drawtime = ?");
                params.add(time);
            }
            if (!"ALL".equals(game)) {
                List<String> games = betGames(game);
                sql.append(" AND t.transtype IN (").append(games.size() > 1 ? "?, ?" : "?").append(")");
                params.addAll(games);
            }
            List<String> ids = new ArrayList<>();
            for (String id : form.getOrDefault("teller_ids", "").split(",")) {
                if (!id.trim().isEmpty() && !"0".equals(id.trim())) {
                    ids.add(id.trim());
                }
            }
            if (!ids.isEmpty()) {
                sql.append(" AND t.iduser IN (").append(String.join(", ", Collections.nCopies(ids.size(), "?"))).append(")");
                params.addAll(ids);
            } else if (!"0".equals(form.getOrDefault("coordinator_id", "0"))) {
                sql.append(" AND u.coordinator_id = ?");
                params.add(form.get("coordinator_id"));
            }
            sql.append(" ORDER BY t.idtransdata");
            List<Map<String, Object>> winners = rows(sql.toString(), params.toArray());
            double payout = 0;
            double bets = 0;
            for (Map<String, Object> w : winners) {
                payout += ((Number) w.get("win_amount")).doubleValue();
                bets += ((Number) w.get("bet_amount")).doubleValue();
                w.put("result_data", resultFor(w.get("drawdate"), w.get("draw_time"), w.get("transtype"), w.get("trans_number")));
                w.remove("drawdate");
                w.remove("transtype");
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("total_winners", winners.size());
            summary.put("total_payout", payout);
            summary.put("total_bets", bets);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("success", true);
            reply.put("winners", winners);
            reply.put("summary", summary);
            return json(reply);
        });

        // the ten numbers most played in one game on a date, by amount
        ENDPOINTS.put("getTopNumbers.php", form -> {
            List<String> games = betGames(form.get("gametype"));
            return success("numbers", rows("SELECT transnumber AS number, COUNT(*) AS \"totalBets\", SUM(amount) AS \"totalAmount\""
                    + " FROM transdata WHERE status = 'Active' AND drawdate = ? AND transtype IN (?, ?)"
                    + " GROUP BY transnumber ORDER BY SUM(amount) DESC, COUNT(*) DESC, transnumber LIMIT 10",
                    form.get("drawdate"), games.get(0), games.get(games.size() - 1)));
        });
    }

    private static String success(String key, List<Map<String, Object>> rows) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put(key, rows);
        return json(reply);
    }

    /** The bets' transtypes of a game as the result and report screens name it. */
    static List<String> betGames(String game) {
        List<String> games = new ArrayList<>();
        if ("L2".equals(game)) {
            games.add("L2(3D)");
            games.add("L2(4D)");
        } else if ("L2(4D-6D)".equals(game)) {
            games.add("L2(4D)");
        } else if ("Pick 3".equalsIgnoreCase(game)) {
            games.add("P3");
        } else {
            games.add(game);
        }
        return games;
    }

    /** The result screen's name of a bet's game. */
    static String resultGame(String transtype) {
        if ("L2(4D)".equals(transtype)) {
            return "L2(4D-6D)";
        }
        return "P3".equals(transtype) ? "Pick 3" : transtype;
    }

    private static String digits(Object number) {
        return number.toString().replaceAll("[^0-9]", "");
    }

    /** The stored result a winning bet hit. */
    private static String resultFor(Object date, Object time, Object transtype, Object number) throws Exception {
        for (Map<String, Object> r : rows("SELECT number FROM result WHERE drawdate = ? AND drawtime = ? AND gametype = ? ORDER BY idresult",
                date, time, resultGame(transtype.toString()))) {
            if (digits(r.get("number")).equals(digits(number))) {
                return r.get("number").toString();
            }
        }
        return "";
    }

    /** Sets win on every bet of one draw and game from the results stored for it. */
    static void settle(Object date, Object time, String game) throws Exception {
        Set<String> hits = new HashSet<>();
        for (Map<String, Object> r : rows("SELECT number FROM result WHERE drawdate = ? AND drawtime = ? AND gametype = ?", date, time, game)) {
            hits.add(digits(r.get("number")));
        }
        String transtype = betGames(game).get(0);
        for (Map<String, Object> bet : rows("SELECT t.idtransdata, t.transnumber, t.amount, t.status, COALESCE(u.coordinator_id, 0) AS coordinator_id"
                + " FROM transdata t LEFT JOIN users u ON u.iduser = t.iduser"
                + " WHERE t.drawdate = ? AND t.drawtime = ? AND t.transtype = ?", date, time, transtype)) {
            double win = 0;
            if ("Active".equals(bet.get("status")) && hits.contains(digits(bet.get("transnumber")))) {
                Map<String, Object> multiplier = row("SELECT win_multiplier FROM number_win_override WHERE game_type = ? AND number = ?"
                        + " AND coordinator_id IN (?, 0) ORDER BY coordinator_id DESC LIMIT 1", game, bet.get("transnumber"), bet.get("coordinator_id"));
                if (multiplier == null) {
                    multiplier = row("SELECT win_multiplier FROM game_settings WHERE game_type = ? AND coordinator_id IN (?, 0)"
                            + " ORDER BY coordinator_id DESC LIMIT 1", game, bet.get("coordinator_id"));
                }
                if (multiplier != null) {
                    win = ((Number) bet.get("amount")).doubleValue() * ((Number) multiplier.get("win_multiplier")).doubleValue() / 10;
                }
            }
            update("UPDATE transdata SET win = ? WHERE idtransdata = ?", win, bet.get("idtransdata"));
        }
    }
}
