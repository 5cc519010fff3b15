/*
 * Stand-in for the app's platform server, which can't be had here (see README). A small HTTP
 * server on this machine: it keeps an in-memory store that starts from the seed JSON files, stores
 * what the app sends and answers in the envelope the app's network core reads
 * (BaseResultEntity: code, msg, data, rows); file routes answer with the bytes of uploaded files or of
 * files in the seed folder's files/. Routes are added area by area (AccountRoutes, ...).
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
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class Backend {

    /** A route answers one path: the request's parameters in, the envelope out. */
    public interface Route {
        JsonObject handle(Map<String, String> params);
    }

    /** A file route answers one path with a file's bytes, or null when there is no such file. */
    public interface FileRoute {
        byte[] handle(Map<String, String> params);
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, FileRoute> fileRoutes = new HashMap<>();
    private final Path seedDir;
    /** The store: one JSON array of records per table, as the seed file names them. */
    private final JsonObject store = new JsonObject();
    /** SMS codes issued, by phone number. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    /** Where uploaded files are kept. */
    private final Path uploads;
    /** Each request's URL as received, as an access log records it. */
    public final List<String> urls = new CopyOnWriteArrayList<>();

    public Backend(int port, String seedDir) throws IOException {
        this.seedDir = Paths.get(seedDir);
        // every *.json in the seed folder holds tables of records; a table in two files is joined
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(seedDir), "*.json")) {
            for (Path file : files) {
                JsonObject tables = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
                    table(t.getKey()).addAll(t.getValue().getAsJsonArray());
                }
            }
        }
        uploads = Files.createTempDirectory("backend-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        AccountRoutes.register(this);

        CommunityRoutes.register(this);

        IndustryChainRoutes.register(this);

        PublicServiceRoutes.register(this);

        HealthRoutes.register(this);

        OriginalityRoutes.register(this);

        MallRoutes.register(this);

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

    /** The path as the app sends it; a {name} part takes any one segment and puts it in the params as name. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void fileRoute(String path, FileRoute route) {
        fileRoutes.put(path, route);
    }

    /** The bytes of a file in the seed folder's files/, or null when there is none. */
    public byte[] seedFile(String name) {
        Path files = seedDir.resolve("files").normalize();
        Path file = files.resolve(name).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes of the newest upload whose key (its file name) or stored path is the given one, or null. */
    public byte[] uploaded(String key) {
        for (int i = table("files").size() - 1; i >= 0; i--) {
            JsonObject f = table("files").get(i).getAsJsonObject();
            if (key.equals(f.get("name").getAsString()) || f.has("path") && key.equals(f.get("path").getAsString())) {
                try {
                    return Files.readAllBytes(Paths.get(f.get("file").getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return null;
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
        urls.add(exchange.getRequestURI().toString());
        Map<String, String> params = new HashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null) {
            RequestBodies.read(type, body, params, this, uploads);
        }
        String path = exchange.getRequestURI().getPath();
        Route route = match(routes, path, params);
        FileRoute fileRoute = route == null ? match(fileRoutes, path, params) : null;
        JsonObject answer = null;
        byte[] file = null;
        int status = 200;
        synchronized (this) {
            if (route != null) {
                answer = route.handle(params);
            } else if (fileRoute != null) {
                file = fileRoute.handle(params);
            }
        }
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        if (answer == null) {
            status = 404;
            answer = fail("no route " + path);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The route registered for the path as is, or else the pattern with {name} parts that fits it. */
    private static <T> T match(Map<String, T> table, String path, Map<String, String> params) {
        if (table.containsKey(path)) {
            return table.get(path);
        }
        String[] parts = path.split("/", -1);
        for (Map.Entry<String, T> e : table.entrySet()) {
            String[] pattern = e.getKey().split("/", -1);
            if (pattern.length != parts.length || !e.getKey().contains("{")) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean fits = true;
            for (int i = 0; i < parts.length && fits; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    fits = pattern[i].equals(parts[i]);
                }
            }
            if (fits) {
                params.putAll(found);
                return e.getValue();
            }
        }
        // a route registered with a trailing "/" takes the longer paths it starts (ids in the path):
        // the longest one wins and the rest of the path goes in as "path"
        String prefix = null;
        for (String p : table.keySet()) {
            if (p.endsWith("/") && path.startsWith(p) && (prefix == null || p.length() > prefix.length())) {
                prefix = p;
            }
        }
        if (prefix != null) {
            params.put("path", path.substring(prefix.length()));
            return table.get(prefix);
        }
        return null;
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
            // a name sent twice keeps both values, comma-joined
            params.merge(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"), (a, b) -> a + "," + b);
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
