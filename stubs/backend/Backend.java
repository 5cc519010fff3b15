/*
 * Stand-in for the app's platform server, which can't be had here (see README). A small HTTP
 * server on this machine: it keeps an in-memory store that starts from the seed JSON files, stores
 * what the app sends and answers in the envelope the app's network core reads
 * (BaseResultEntity: code, msg, data, rows). Routes are added area by area (AccountRoutes, ...).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Backend {

    /** A route answers one path: the request's parameters in, the envelope out. */
    public interface Route {
        JsonObject handle(Map<String, String> params);
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    /** The store: one JSON array of records per table, as the seed file names them. */
    private final JsonObject store = new JsonObject();
    /** SMS codes issued, by phone number. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    public Backend(int port, String seedDir) throws IOException {
        // every *.json in the seed folder holds tables of records; a table in two files is joined
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(seedDir), "*.json")) {
            for (Path file : files) {
                JsonObject tables = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
                    table(t.getKey()).addAll(t.getValue().getAsJsonArray());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        AccountRoutes.register(this);

        // routes: community

        // routes: industry chain

        // routes: public services and feedback

        // routes: health

        // routes: originality

        // routes: mall

        HomeRoutes.register(this);
    }

    public Backend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The origin (scheme, host, port) the app is pointed at. */
    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The first record of the table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Stores a record under the next numeric id of its table. */
    public JsonObject insert(String table, String idField, JsonObject record) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idField)) {
                max = Math.max(max, o.get(idField).getAsLong());
            }
        }
        record.addProperty(idField, max + 1);
        table(table).add(record);
        return record;
    }

    /** Issues a new six-digit SMS code for the phone; it goes to the log, as an SMS gateway would send it. */
    public String issueSmsCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("[backend] 短信验证码 " + phone + ": " + code);
        return code;
    }

    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks a code and uses it up. */
    public boolean takeSmsCode(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public static JsonObject ok(String msg, Object data) {
        JsonObject o = envelope(0, msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return o;
    }

    public static JsonObject rows(JsonArray rows) {
        JsonObject o = envelope(0, "操作成功");
        o.add("rows", rows);
        o.addProperty("total", rows.size());
        return o;
    }

    public static JsonObject fail(String msg) {
        return envelope(500, msg);
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        JsonObject answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = fail("no route " + path);
        } else {
            synchronized (this) {
                answer = route.handle(params);
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> params) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Runs the stand-in alone: Backend [port] [seed folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        String seed = args.length > 1 ? args[1] : "stubs/backend/seed";
        Backend backend = new Backend(port, seed).start();
        System.out.println("[backend] listening on " + backend.origin());
    }
}
