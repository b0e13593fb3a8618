/*
 * Stand-in for the app's PHP/MySQL server, which can't be had: the JDK's HttpsServer on
 * ${backend.ip}:443 answering each "/X.php" the app posts to from an in-memory H2 database (MySQL
 * mode) built from the SQL files in stubs/backend/sql. Tests start it in-process.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public final class Backend {

    /** One server page: reads the posted form fields and returns the reply body. */
    public interface Endpoint {
        String handle(Map<String, String> form) throws Exception;
    }

    static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();

    static {
        StartEndpoints.register();
        TellerAccountEndpoints.register();
        TellerToolsEndpoints.register();
        ResultEndpoints.register();
        ReportEndpoints.register();
        BetEndpoints.register();
        CoordinatorEndpoints.register();
        TellerEndpoints.register();
        AdminEndpoints.register();
    }

    private static HttpsServer server;
    private static Connection db;

    private Backend() {
    }

    /** Starts the server once per JVM and gives it fresh data. */
    public static synchronized void start() throws Exception {
        if (server == null) {
            db = DriverManager.getConnection("jdbc:h2:mem:violet;MODE=MySQL;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1");
            char[] pass = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("violet.test.keystore"))) {
                keyStore.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.ip", "127.0.0.1"), 443), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", Backend::serve);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        reset();
    }

    /** Drops every table and runs the SQL files again, in name order. */
    public static synchronized void reset() throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute("DROP ALL OBJECTS");
            File[] files = new File(System.getProperty("backend.sql")).listFiles((d, n) -> n.endsWith(".sql"));
            Arrays.sort(files);
            for (File f : files) {
                st.execute("RUNSCRIPT FROM '" + f.getAbsolutePath() + "'");
            }
        }
    }

    private static void serve(HttpExchange ex) {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (ex.getRequestURI().getRawQuery() != null) {
                body = ex.getRequestURI().getRawQuery() + "&" + body;
            }
            Endpoint endpoint = ENDPOINTS.get(ex.getRequestURI().getPath().substring(1));
            String reply;
            int status = 200;
            if (endpoint == null) {
                status = 404;
                reply = "Not found";
            } else {
                synchronized (Backend.class) {
                    reply = endpoint.handle(form(body));
                }
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] out = ("Error: " + e.getMessage()).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, out.length);
                ex.getResponseBody().write(out);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    static Map<String, String> form(String body) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Rows of a query, each a column label to value map (dates and times as text). */
    public static synchronized List<Map<String, Object>> rows(String sql, Object... params) throws Exception {
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    Object v = rs.getObject(i);
                    if (v instanceof BigDecimal) {
                        v = ((BigDecimal) v).doubleValue();
                    } else if (v != null && !(v instanceof Number) && !(v instanceof Boolean)) {
                        v = v.toString();
                    }
                    row.put(md.getColumnLabel(i), v);
                }
                rows.add(row);
            }
            return rows;
        }
    }

    /** The first row of a query, or null. */
    public static Map<String, Object> row(String sql, Object... params) throws Exception {
        List<Map<String, Object>> rows = rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs an insert, update or delete; returns the generated key of an insert, else the count. */
    public static synchronized long update(String sql, Object... params) throws Exception {
        try (PreparedStatement ps = db.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            int count = ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                if (sql.trim().toLowerCase().startsWith("insert") && keys.next()) {
                    return keys.getLong(1);
                }
            }
            return count;
        }
    }

    private static PreparedStatement prepare(String sql, Object... params) throws Exception {
        PreparedStatement ps = db.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }

    @SuppressWarnings("unchecked")
    public static String json(List<Map<String, Object>> rows) {
        JSONArray array = new JSONArray();
        for (Map<String, Object> row : rows) {
            array.add(new JSONObject(row));
        }
        return array.toJSONString();
    }

    public static String json(Map<String, Object> row) {
        return new JSONObject(row).toJSONString();
    }
}
