// Stand-in for the app's web API (the real backend cannot be had here): a small JDK-only HTTP server answering the app's routes from the files in stubs/backend/data.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Answers token, squad, post and profile requests; profiles saved during a run stay in memory only. */
public final class BackendStub {
    private static final String[] PROFILE_KEYS = {"secretKey", "userId", "email", "name", "points", "rank",
            "rankNameMm", "rankNameEn", "rankImageUrl", "certificateCount", "device", "lastLoginTime"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final List<Object> clients, squads, posts, ranks;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>(); // guarded by itself

    private BackendStub(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        clients = readList("clients.json");
        squads = readList("squads.json");
        posts = readList("posts.json");
        ranks = readList("ranks.json");
        for (Object p : readList("profiles.json")) {
            Map<String, Object> profile = toProfile(asMap(p), null);
            profiles.put((String) profile.get("secretKey"), profile);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStub start(int port, Path dataDir) {
        try {
            return new BackendStub(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("backend stub could not start: " + e, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data");
        System.out.println(start(port, dir).baseUrl());
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") || path.startsWith("/videos/")) {
                if (method.equals("GET")) { serveFile(ex, path.substring(1)); return; }
            } else if (path.equals("/lattsaung/oauth/token")) {
                if (method.equals("POST")) { token(ex); return; }
            } else if (path.startsWith("/lattsaung/api/")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7).trim())) {
                    send(ex, 401, error("invalid_token"));
                    return;
                }
                String route = path.substring("/lattsaung/api/".length());
                if (method.equals("GET") && route.equals("squad-item")) { send(ex, 200, success(squadItems())); return; }
                if (method.equals("GET") && route.equals("post-item")) { send(ex, 200, success(sortedPosts())); return; }
                if (method.equals("GET") && route.startsWith("profile/") && route.length() > 8) { profile(ex, route.substring(8)); return; }
                if (method.equals("POST") && route.equals("save-profile")) { saveProfile(ex); return; }
            }
            send(ex, 404, error("not_found"));
        } catch (RuntimeException e) {
            send(ex, 500, error("server_error: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void token(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String id = null, secret = null;
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.ISO_8859_1);
                int colon = pair.indexOf(':');
                if (colon >= 0) { id = pair.substring(0, colon); secret = pair.substring(colon + 1); }
            } catch (IllegalArgumentException ignored) { /* bad base64: treated as missing */ }
        }
        boolean known = false;
        for (Object c : clients) {
            Map<String, Object> m = asMap(c);
            known |= id != null && id.equals(m.get("clientId")) && secret.equals(m.get("clientSecret"));
        }
        if (!known) { send(ex, 401, error("invalid_client")); return; }
        String grant = null;
        for (String part : body.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8).equals("grant_type")) {
                grant = URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        if (!"client_credentials".equals(grant)) { send(ex, 401, error("unsupported_grant_type")); return; }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", token);
        out.put("token_type", "bearer");
        out.put("expires_in", 3600);
        send(ex, 200, out);
    }

    private List<Object> squadItems() {
        List<Object> out = new ArrayList<>();
        for (Object s : squads) {
            Map<String, Object> squad = new LinkedHashMap<>(asMap(s));
            List<Object> items = new ArrayList<>();
            for (Object p : sortedPosts()) {
                if (String.valueOf(squad.get("tag")).equals(asMap(p).get("tag"))) items.add(p);
            }
            squad.put("items", items);
            out.add(squad);
        }
        return out;
    }

    /** All posts, newest createdAt first, media paths made absolute against this server (post-item ignores index: one page). */
    private List<Object> sortedPosts() {
        List<Object> out = new ArrayList<>();
        for (Object p : posts) {
            Map<String, Object> post = new LinkedHashMap<>(asMap(p));
            for (String key : new String[] {"contentImg", "contentVideo", "contentAudio"}) {
                Object v = post.get(key);
                if (v instanceof String && !((String) v).isEmpty() && !((String) v).contains("://")) {
                    post.put(key, baseUrl() + ((String) v).replaceFirst("^/+", ""));
                }
            }
            out.add(post);
        }
        out.sort((a, b) -> String.valueOf(asMap(b).get("createdAt")).compareTo(String.valueOf(asMap(a).get("createdAt"))));
        return out;
    }

    private void profile(HttpExchange ex, String secretKey) throws IOException {
        Map<String, Object> found;
        synchronized (profiles) { found = profiles.get(secretKey); }
        if (found != null) { send(ex, 200, success(found)); return; }
        Map<String, Object> empty = new LinkedHashMap<>();
        for (String key : PROFILE_KEYS) empty.put(key, "");
        empty.put("secretKey", secretKey);
        empty.put("points", "0");
        empty.put("rank", "Rank-1");
        empty.put("certificateCount", 0);
        send(ex, 200, respond("Profile not found", empty));
    }

    private void saveProfile(HttpExchange ex) throws IOException {
        Map<String, Object> req;
        try {
            req = asMap(Json.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            send(ex, 400, error("invalid JSON body"));
            return;
        }
        Object key = req.get("secretKey");
        if (!(key instanceof String) || ((String) key).isBlank()) { send(ex, 400, error("secretKey is required")); return; }
        Map<String, Object> stored;
        synchronized (profiles) {
            Map<String, Object> old = profiles.get(key);
            String userId = old != null ? (String) old.get("userId") : null;
            if (userId == null || userId.isEmpty()) {
                long max = 1000;
                for (Map<String, Object> p : profiles.values()) {
                    try { max = Math.max(max, Long.parseLong(String.valueOf(p.get("userId")))); } catch (NumberFormatException ignored) { }
                }
                userId = String.valueOf(max + 1);
            }
            stored = toProfile(req, userId);
            profiles.put((String) key, stored);
        }
        send(ex, 200, success(stored));
    }

    /** Builds a full profile object from request/file fields, deriving the rank names and image from ranks.json. */
    private Map<String, Object> toProfile(Map<String, Object> in, String userId) {
        Object rankIn = in.get("rank");
        String rank = rankIn instanceof String && ((String) rankIn).matches("(?i)rank-\\d{1,6}") ? (String) rankIn : "Rank-1";
        int n = Integer.parseInt(rank.substring(5));
        rank = "Rank-" + n;
        String nameEn = "", nameMm = "";
        for (Object r : ranks) {
            Map<String, Object> m = asMap(r);
            if (m.get("rank") instanceof Number && ((Number) m.get("rank")).intValue() == n) {
                nameEn = String.valueOf(m.get("nameEn"));
                nameMm = String.valueOf(m.get("nameMm"));
            }
        }
        Object certs = in.get("certificateCount");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("secretKey", str(in.get("secretKey")));
        p.put("userId", userId != null ? userId : str(in.get("userId")));
        p.put("email", str(in.get("email")));
        p.put("name", str(in.get("name")));
        p.put("points", in.get("points") == null ? "0" : str(in.get("points")));
        p.put("rank", rank);
        p.put("rankNameMm", nameMm);
        p.put("rankNameEn", nameEn);
        p.put("rankImageUrl", "rank-" + n + ".png");
        p.put("certificateCount", certs instanceof Number ? ((Number) certs).intValue() : 0);
        p.put("device", str(in.get("device")));
        p.put("lastLoginTime", str(in.get("lastLoginTime")));
        return p;
    }

    /** Serves data/images/... or data/videos/...; the resolved file must stay inside that folder. */
    private void serveFile(HttpExchange ex, String relative) throws IOException {
        int slash = relative.indexOf('/');
        Path root = dataDir.resolve(relative.substring(0, slash)).toAbsolutePath().normalize();
        Path file = root.resolve(relative.substring(slash + 1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) { send(ex, 404, error("not_found")); return; }
        String name = file.getFileName().toString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".gif") ? "image/gif" : name.endsWith(".webp") ? "image/webp" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    // ---- helpers ----

    private List<Object> readList(String name) throws IOException {
        Object v = Json.parse(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
        if (!(v instanceof List)) throw new IOException(name + " must hold a JSON array");
        @SuppressWarnings("unchecked") List<Object> list = (List<Object>) v;
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) throw new IllegalArgumentException("expected a JSON object");
        return (Map<String, Object>) o;
    }

    private static String str(Object o) {
        return o == null ? "" : o instanceof Number && ((Number) o).doubleValue() == ((Number) o).longValue()
                ? String.valueOf(((Number) o).longValue()) : String.valueOf(o);
    }

    private static Map<String, Object> success(Object result) {
        return respond("success", result);
    }

    private static Map<String, Object> respond(String status, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("result", result);
        return m;
    }

    private static Map<String, Object> error(String message) {
        return Collections.singletonMap("error", message);
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Minimal JSON: objects become LinkedHashMap, arrays ArrayList, integers Long, other numbers Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.skipWs();
            if (p.i != text.length()) throw p.fail("trailing characters");
            return v;
        }

        private Object value() {
            skipWs();
            if (i >= s.length()) throw fail("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (peek('}')) return m;
                do {
                    skipWs();
                    if (i >= s.length() || s.charAt(i) != '"') throw fail("expected a key");
                    String k = string();
                    expect(':');
                    m.put(k, value());
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (peek(']')) return l;
                do { l.add(value()); } while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw fail("unexpected character '" + c + "'");
            try {
                return num.matches("-?\\d+") ? (Object) Long.parseLong(num) : (Object) Double.parseDouble(num);
            } catch (NumberFormatException e) {
                throw fail("bad number " + num);
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++; // opening quote
            while (true) {
                if (i >= s.length()) throw fail("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                if (i >= s.length()) throw fail("unterminated escape");
                char e = s.charAt(i++);
                int simple = "bfnrt\"\\/".indexOf(e);
                if (simple >= 0) {
                    b.append("\b\f\n\r\t\"\\/".charAt(simple));
                } else if (e == 'u' && i + 4 <= s.length() && s.substring(i, i + 4).matches("[0-9a-fA-F]{4}")) {
                    b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                    i += 4;
                } else {
                    throw fail("bad escape \\" + e);
                }
            }
        }

        private void skipWs() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private boolean peek(char c) {
            skipWs();
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) { if (!peek(c)) throw fail("expected '" + c + "'"); }

        private IllegalArgumentException fail(String why) { return new IllegalArgumentException("JSON: " + why + " at " + i); }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) { b.append(sep); write(o, b); sep = ","; }
                b.append(']');
            } else {
                String str = v.toString();
                b.append('"');
                for (int k = 0; k < str.length(); k++) {
                    char c = str.charAt(k);
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
