/*
 * Stand-in server pages of the start: login and the day's birthdays.
 */
package backend;

import static backend.Backend.ENDPOINTS;
import static backend.Backend.json;
import static backend.Backend.row;
import static backend.Backend.rows;

import java.util.List;
import java.util.Map;

final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register() {
        // the account as one JSON line, or a message line when it is refused
        ENDPOINTS.put("login.php", form -> {
            Map<String, Object> user = row("SELECT u.iduser, u.fname, u.lname, u.mname, u.username, u.position, u.status,"
                    + " u.macno, u.cluster, u.tellerdata, u.is_coordinator, u.is_sub_coordinator, u.parent_coordinator_id,"
                    + " b.idbranch, b.code AS branchcode, b.name AS branchname"
                    + " FROM users u LEFT JOIN branch b ON b.idbranch = u.idbranch WHERE u.username = ? AND u.password = ?",
                    form.get("username"), form.get("password"));
            if (user == null) {
                return "Invalid username or password";
            }
            if (!"Active".equals(user.get("status"))) {
                return "Account is inactive";
            }
            List<Map<String, Object>> assigned = rows("SELECT u.iduser, u.username, CONCAT(u.fname, ' ', u.lname) AS name,"
                    + " b.name AS branch FROM users u LEFT JOIN branch b ON b.idbranch = u.idbranch"
                    + " WHERE u.coordinator_id = ? AND u.position = 'Teller' ORDER BY u.iduser", user.get("iduser"));
            user.put("assigned", assigned);
            return json(user);
        });
        // everyone whose birthday is today, by name and branch code
        ENDPOINTS.put("getBirthdays.php", form -> json(rows("SELECT CONCAT(u.fname, ' ', u.lname) AS name,"
                + " COALESCE(b.code, '') AS code FROM users u LEFT JOIN branch b ON b.idbranch = u.idbranch"
                + " WHERE MONTH(u.dob) = MONTH(CURRENT_DATE) AND DAY(u.dob) = DAY(CURRENT_DATE) ORDER BY u.iduser")));
    }
}
