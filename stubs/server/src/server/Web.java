package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

/** The web sections the app opens in WebViews, as plain HTML built from the state. */
final class Web {
    private Web() {}

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void page(HttpExchange ex, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=utf-8><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        Server.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** True when the path is a web section and a page was sent. */
    static boolean handle(Server server, HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        StringBuilder body = new StringBuilder();
        String title;
        synchronized (server.state) {
            State.Session session = server.state.sessions.get(query.get("apikey"));
            switch (parts[0]) {
                case "track":
                    if (parts.length < 2) return false;
                    Ads.track(server, parts[1], query);
                    Server.send(ex, 204, "text/plain", new byte[0]);
                    return true;
                case "advert": {
                    // An advert's own page (a feed slot's fallback when the outside network has no ad).
                    JSONObject ad = Ads.advert(server.state, Integer.parseInt(query.getOrDefault("ad", "0")));
                    if (ad == null || !ad.has("html")) return false;
                    title = State.text(ad.opt("html"), "en");
                    break;
                }
                case "zinas":
                    title = "News";
                    for (JSONObject a : items(server.state.list("news"))) {
                        boolean one = query.containsKey("id") && !query.get("id").equals(a.optString("id"));
                        boolean source = parts.length > 2 && "avots".equals(parts[1]) && !parts[2].equals(a.optString("source"));
                        if (one || source) continue;
                        body.append("<article><h2>").append(esc(a.optString("title"))).append("</h2><p>")
                                .append(esc(a.optString("text"))).append("</p><small>").append(esc(a.optString("source")))
                                .append("</small></article>");
                    }
                    break;
                case "skatuve":
                    title = "Stage";
                    for (JSONObject a : items(server.state.list("scene")))
                        body.append("<article><h2>").append(esc(a.optString("title"))).append("</h2><p>")
                                .append(esc(a.optString("text"))).append("</p></article>");
                    break;
                case "rate":
                    title = "Top";
                    body.append("<p><a href=\"/rate/vote\">Vote</a> <a href=\"/rate/my\">My pictures</a> <a href=\"/rate/best\">Best</a></p><ol>");
                    List<JSONObject> top = items(server.state.list("topPictures"));
                    top.sort((a, b) -> b.optInt("votes") - a.optInt("votes"));
                    for (JSONObject a : top) {
                        JSONObject u = server.state.user(a.optInt("uid"));
                        body.append("<li><img src=\"").append(esc(Pics.url(server, a.optString("picture"), 200))).append("\"> ")
                                .append(esc(u == null ? "" : u.optString("name") + " " + u.optString("surname")))
                                .append(" (").append(a.optInt("votes")).append(")</li>");
                    }
                    body.append("</ol>");
                    break;
                case "app": {
                    // A web app's page (its mobile address), for the user its key signs in.
                    JSONObject app = parts.length < 2 || !parts[1].matches("\\d+") ? null : Apps.app(server.state, Integer.parseInt(parts[1]));
                    if (app == null) return false;
                    title = app.optString("title");
                    JSONObject u = session == null ? null : server.state.user(session.uid);
                    body.append("<p>").append(u == null ? "Sign in first." : "Playing as " + esc(u.optString("name") + " " + u.optString("surname"))).append("</p>");
                    break;
                }
                case "settings":
                    if (parts.length < 2 || !"deactivate".equals(parts[1])) return false;
                    title = "Deactivate profile";
                    if (session == null) {
                        body.append("<p>Sign in first.</p>");
                    } else if ("POST".equals(ex.getRequestMethod())) {
                        Out.put(server.state.user(session.uid), "deactivated", true);
                        server.state.sessions.values().removeIf(s -> s.uid == session.uid);
                        body.append("<p>Your profile is deactivated.</p>");
                    } else {
                        body.append("<form method=post><button type=submit>Deactivate</button></form>");
                    }
                    break;
                case "forgot":
                    title = "New password";
                    String hash = query.getOrDefault("h", "");
                    if ("POST".equals(ex.getRequestMethod())) {
                        Map<String, String> f = Server.form(new String(Server.read(ex.getRequestBody()), StandardCharsets.UTF_8));
                        try {
                            Users.resetPassword(server.state, hash, f.getOrDefault("password", ""), f.getOrDefault("password2", ""));
                            body.append("<p>Your password is changed.</p>");
                            break;
                        } catch (Api.Fail fail) {
                            body.append("<p>").append(esc(fail.getMessage())).append("</p>");
                        }
                    } else if (!server.state.resets.containsKey(hash)) {
                        body.append("<p>invalid hash</p>");
                        break;
                    }
                    body.append("<form method=post><input name=password type=password><input name=password2 type=password>")
                            .append("<button type=submit>Save</button></form>");
                    break;
                default:
                    return false;
            }
        }
        page(ex, title, body.toString());
        return true;
    }

    private static List<JSONObject> items(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) list.add(a.optJSONObject(i));
        return list;
    }
}
