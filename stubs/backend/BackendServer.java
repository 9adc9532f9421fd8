// Stand-in for the app's backend server, which can't be had here: routes each request by its path alone to a small handler working on in-memory state seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every reply is computed from {@link #state()} (a copy of seed.json that handlers read and change),
 * from the stored files, and from the request. Areas of the app register their handlers with
 * {@link #route}; see {@link Users} for an example.
 */
public class BackendServer {
    /** Computes the reply to one request: byte[] is sent as is, anything else as JSON via gson. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: path without leading '/', query + form + multipart text fields, path variables. */
    public static final class Req {
        public final String method, path;
        public final Headers headers;
        public final byte[] body;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, byte[]> parts = new HashMap<>();
        /** HTTP status of the reply; a handler may change it. */
        public int status = 200;

        Req(String method, String path, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        /** A path variable, else a query/form field; null when absent. */
        public String get(String name) {
            String v = vars.get(name);
            return v != null ? v : params.get(name);
        }

        /** Like get, as a number; null when absent or not a number. */
        public Integer integer(String name) {
            try {
                String v = get(name);
                return v == null || v.isBlank() ? null : Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    private static final class Route {
        final Pattern re;
        final List<String> names;
        final Handler handler;

        Route(Pattern re, List<String> names, Handler handler) {
            this.re = re;
            this.names = names;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern VAR = Pattern.compile("\\{(\\w+)\\}");
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?<!\\w)name=\"([^\"]*)\"");

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject state;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Users users;

    private BackendServer(int port) throws IOException {
        state = loadSeed();
        if (state.has("files")) {
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("files").entrySet()) {
                files.put(strip(e.getKey()), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        users = new Users(this);
        users.routes();
        new Videos(this).routes();
        new Shop(this).routes();
        new Orders(this).routes();
        new Groups(this).routes();
        new Profile(this).routes();
        new Messages(this).routes();
        route("update.php", this::updateApp);
        route("", this::upload);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at http://127.0.0.1:" + s.port() + "/");
    }

    // ---- state accessors (for tests and handlers) ----

    /** The live state: the parsed seed.json, changed in place by handlers. */
    public synchronized JsonObject state() {
        return state;
    }

    /** The code last issued for this phone by api/common/code, or null. */
    public synchronized String lastCode(String phone) {
        return users.codes.get(phone);
    }

    /** A copy of the user whose userId, userPhone or token equals key (private fields included), or null. */
    public synchronized JsonObject user(String key) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            for (String f : new String[]{"userId", "userPhone", "token"}) {
                if (u.has(f) && u.get(f).getAsString().equals(key)) return u.deepCopy();
            }
        }
        return null;
    }

    /** Bytes stored under this key (uploads and seed "files"), or null. */
    public synchronized byte[] file(String key) {
        return files.get(strip(key));
    }

    /** The array state[section], created empty when missing. */
    public JsonArray list(String section) {
        if (!state.has(section)) state.add(section, new JsonArray());
        return state.getAsJsonArray(section);
    }

    /** First object in state[section] whose field, as a string, equals value; null if none. */
    public JsonObject find(String section, String field, Object value) {
        if (value == null) return null;
        for (JsonElement e : list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value.toString())) return o;
        }
        return null;
    }

    /** One more than the largest numeric field in state[section]. */
    public int nextId(String section, String field) {
        int max = 0;
        for (JsonElement e : list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) max = Math.max(max, o.get(field).getAsInt());
        }
        return max + 1;
    }

    /** The objects of state[section] that pass the test, in their order. */
    public List<JsonObject> where(String section, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(section)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The user's collects (state["collects"]) of this collectType (0 product, 1 video, 2 shop). */
    public List<JsonObject> collects(String userId, int type) {
        return where("collects", c -> str(c, "collectUserId").equals(userId) && num(c, "collectType") == type);
    }

    /** A product as the app's lists show it: id, image, sale, name, reads and its lowest specPrice (when it has specs). */
    public static JsonObject productItem(JsonObject p) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"productId", "productImage", "productSale", "productName", "productRead"}) item.add(f, p.get(f));
        JsonElement lowest = null;
        for (JsonElement spec : p.has("specList") ? p.getAsJsonArray("specList") : new JsonArray()) {
            JsonElement price = spec.getAsJsonObject().get("specPrice");
            if (lowest == null || price.getAsInt() < lowest.getAsInt()) lowest = price;
        }
        if (lowest != null) item.add("specPrice", lowest);
        return item;
    }

    /** o[field] as a string; "" when o or the field is missing or null. */
    public static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** o[field] as a number; 0 when missing or null. */
    public static int num(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    /** The current time as the app's models show it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Today as yyyy-MM-dd (the start of now()). */
    public static String today() {
        return now().substring(0, 10);
    }

    // ---- routing ----

    /**
     * Adds a handler for a path such as "api/app/user/select/{id}" (leading '/' optional; "{x}" matches
     * one segment, read with r.get("x")). The method is not checked. When several patterns match, the
     * one with fewest variables wins; among equals, the later one.
     */
    public synchronized void route(String pattern, Handler handler) {
        String p = strip(pattern);
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder();
        Matcher m = VAR.matcher(p);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(p.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(p.substring(last)));
        routes.add(new Route(Pattern.compile(re.toString()), names, handler));
    }

    /** The usual reply {"code":0,"msg":"ok","data":data}. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "ok");
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A refusal {"code":code,"msg":msg}. */
    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** One page of rows in the fields of the app's PageData, for the request's current (from 1) and size (10 if absent). */
    public static JsonObject page(List<JsonObject> rows, Req r) {
        int n = r.integer("size") == null || r.integer("size") < 1 ? 10 : r.integer("size");
        int current = r.integer("current") == null || r.integer("current") < 1 ? 1 : r.integer("current");
        int pages = Math.max(1, (rows.size() + n - 1) / n);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * n; i < Math.min(rows.size(), current * n); i++) data.add(rows.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("current", current);
        p.add("data", data);
        p.addProperty("first", 1);
        p.addProperty("last", pages);
        p.addProperty("next", Math.min(current + 1, pages));
        p.addProperty("pageCount", pages);
        p.addProperty("prev", Math.max(current - 1, 1));
        p.addProperty("rowCount", rows.size());
        return p;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Object reply;
        Req r = null;
        try {
            r = read(ex);
            reply = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            if (r != null) r.status = 500;
            reply = fail(500, String.valueOf(e));
        }
        byte[] out;
        if (reply instanceof byte[]) {
            out = (byte[]) reply;
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(r == null ? 500 : r.status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        Route best = null;
        Matcher bestMatch = null;
        for (Route route : routes) {
            Matcher m = route.re.matcher(r.path);
            if (m.matches() && (best == null || route.names.size() <= best.names.size())) {
                best = route;
                bestMatch = m;
            }
        }
        if (best != null) {
            for (int i = 0; i < best.names.size(); i++) r.vars.put(best.names.get(i), bestMatch.group(i + 1));
            return best.handler.handle(r);
        }
        if (files.containsKey(r.path)) return files.get(r.path);
        r.status = 404;
        return fail(404, "no handler for /" + r.path);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestMethod(), strip(ex.getRequestURI().getPath()), ex.getRequestHeaders(),
                ex.getRequestBody().readAllBytes());
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String type = String.valueOf(r.headers.getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parseMultipart(r, m.group(1));
        }
        return r;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Puts each part's bytes in r.parts, and the text of parts without a filename in r.params. */
    private static void parseMultipart(Req r, String boundary) {
        byte[] b = new byte[r.body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(r.body, 0, b, 2, r.body.length);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            if (start > b.length || b[start - 2] == '-') break;
            int headEnd = indexOf(b, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next);
            Matcher m = PART_NAME.matcher(head);
            if (m.find()) {
                r.parts.put(m.group(1), content);
                if (!head.toLowerCase().contains("filename=")) r.params.put(m.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String strip(String path) {
        int i = 0;
        while (i < path.length() && path.charAt(i) == '/') i++;
        return path.substring(i);
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/backend/seed.json"));
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    // ---- handlers of the app-wide endpoints ----

    /** getUpdateApp (update.php): the seed's "version"; a downloadUrl starting with '/' is made absolute to this server. */
    private Object updateApp(Req r) {
        JsonObject v = state.getAsJsonObject("version").deepCopy();
        String url = v.get("downloadUrl").getAsString();
        if (url.startsWith("/")) v.addProperty("downloadUrl", "http://127.0.0.1:" + port() + url);
        return ok(v);
    }

    /** The Qiniu SDK's form upload (POST multipart to "/"): keeps the "file" part under "key" (the hash when no key). */
    private Object upload(Req r) throws Exception {
        // The upload token that the SDK sends in the form is never read here, while Qiniu refuses
        // a form upload that has no valid token.
        byte[] data = r.parts.get("file");
        if (data == null) {
            r.status = 400;
            JsonObject err = new JsonObject();
            err.addProperty("error", "file is missing");
            return err;
        }
        StringBuilder hash = new StringBuilder();
        // The hash is hex SHA-1 in this stub, unlike Qiniu, whose returned hash (also the default
        // key) is its own etag in URL-safe Base64.
        for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) hash.append(String.format("%02x", x));
        String key = r.get("key");
        if (key == null || key.isEmpty()) key = hash.toString();
        files.put(strip(key), data);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("hash", hash.toString());
        return o;
    }
}
