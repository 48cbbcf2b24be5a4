package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;

/**
 * Stand-in for the app's backend: one HTTP server on loopback for the API (POST ?m=...), OAuth2,
 * uploads, pictures and web pages, plus the realtime socket. State lives in memory, seeded from
 * stubs/server/data.json.
 */
public final class Server {
    final State state;
    final Api api;
    final Realtime realtime;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private Server(Path data, int port, int realtimePort) throws Exception {
        state = new State(data);
        api = new Api(this);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        realtime = new Realtime(this, realtimePort);
        http.start();
    }

    /** Starts a server on loopback; port 0 takes any free port. */
    public static Server start(Path data, int port, int realtimePort) throws Exception {
        return new Server(data, port, realtimePort);
    }

    public void stop() {
        realtime.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int realtimePort() {
        return realtime.port();
    }

    /** The base every URL the server hands out starts with, e.g. http://localhost:8080. */
    public String base() {
        return "http://localhost:" + port();
    }

    /** The API's address for the app's API URL list. */
    public String apiUrl() {
        return base() + "/api/";
    }

    /** Marks a paid service (a PaymentActivity service id) as paid for a user. For tests only. */
    public void setPaid(int uid, String service) {
        synchronized (state) {
            state.paid.add(uid + ":" + service);
        }
    }

    /** A copy of a top-level entry of the state (the data file's keys, as the calls changed them). */
    public Object data(String key) throws Exception {
        synchronized (state) {
            return new org.json.JSONObject(state.data.toString()).opt(key);
        }
    }

    /** Whether a session with this API key is open. */
    public boolean signedIn(String key) {
        synchronized (state) {
            return state.sessions.containsKey(key);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && query.containsKey("m")) {
                JSONArray body = new JSONArray(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
                JSONArray reply = api.batch(body, query.get("apikey"), ex.getRequestHeaders().getFirst("Zentabex-Lang"));
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/oauth2/")) {
                OAuth.handle(this, ex, path, query);
            } else if (Uploads.handles(path) && "POST".equals(ex.getRequestMethod())) {
                Uploads.handle(this, ex, path, query);
            } else if (path.startsWith("/pic/")) {
                Pics.serve(this, ex, path.substring(5), query);
            } else if (path.startsWith("/sound/")) {
                Pics.sound(this, ex, path.substring(7));
            } else if (path.startsWith("/anim/")) {
                Mobile.animation(this, ex, path.substring(6));
            } else if (!Web.handle(this, ex, path, query)) {
                send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Decodes a query string or a url-encoded form body. */
    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
