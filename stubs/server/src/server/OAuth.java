/*
 * Works as a sign-in provider whose token step ignores grant_type, client_id and redirect_uri,
 * unlike a standard OAuth 2.0 provider, which refuses to trade a code when grant_type is not
 * authorization_code or when redirect_uri differs from the one the code was issued for.
 */
package server;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sign-in providers of users.GetOAuth2Providers: /oauth2/<id>/authorize shows a sign-in form
 * for the data file's users and redirects with a code; /oauth2/<id>/token trades the code (PKCE
 * checked) for the access token users.LoginOAuth2 takes.
 */
final class OAuth {
    private OAuth() {}

    static void handle(Server server, HttpExchange ex, String path, Map<String, String> query) throws Exception {
        String[] parts = path.split("/");
        if (parts.length != 4 || !provider(server, parts[2])) {
            Server.send(ex, 404, "text/plain", "no such provider".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean post = "POST".equals(ex.getRequestMethod());
        Map<String, String> form = post ? Server.form(new String(Server.read(ex.getRequestBody()), StandardCharsets.UTF_8)) : query;
        if ("authorize".equals(parts[3])) authorize(server, ex, parts[2], form, post);
        else if ("token".equals(parts[3]) && post) token(server, ex, form);
        else Server.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static boolean provider(Server server, String id) {
        synchronized (server.state) {
            JSONArray list = server.state.list("oauthProviders");
            for (int i = 0; i < list.length(); i++) if (id.equals(list.optJSONObject(i).optString("id"))) return true;
        }
        return false;
    }

    private static void authorize(Server server, HttpExchange ex, String id, Map<String, String> f, boolean post) throws IOException {
        String error = "";
        if (post) {
            synchronized (server.state) {
                JSONObject u = server.state.userWhere("email", f.getOrDefault("email", "").trim());
                if (u != null && u.optString("password").equals(f.get("password"))) {
                    String code = State.token();
                    server.state.oauthCodes.put(code, u.optInt("id"));
                    server.state.oauthChallenges.put(code, f.getOrDefault("code_challenge", ""));
                    String to = f.get("redirect_uri") + "?code=" + code + "&state=" + URLEncoder.encode(f.getOrDefault("state", ""), StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Location", to);
                    Server.send(ex, 302, "text/plain", new byte[0]);
                    return;
                }
            }
            error = "<p>Wrong email or password.</p>";
        }
        StringBuilder hidden = new StringBuilder();
        for (String k : new String[] {"redirect_uri", "state", "code_challenge"})
            hidden.append("<input type=hidden name=").append(k).append(" value=\"").append(Web.esc(f.getOrDefault(k, ""))).append("\">");
        String html = "<form method=post action=\"/oauth2/" + Web.esc(id) + "/authorize\">" + error + hidden
                + "<input name=email placeholder=Email><input name=password type=password placeholder=Password>"
                + "<button type=submit>Sign in</button></form>";
        Web.page(ex, "Sign in", html);
    }

    private static void token(Server server, HttpExchange ex, Map<String, String> f) throws Exception {
        String code = f.getOrDefault("code", "");
        JSONObject reply = new JSONObject();
        int status = 400;
        synchronized (server.state) {
            Integer uid = server.state.oauthCodes.remove(code);
            String challenge = server.state.oauthChallenges.remove(code);
            if (uid == null || !verifies(challenge, f.get("code_verifier"))) {
                reply.put("error", "invalid_grant");
            } else {
                String token = State.token();
                server.state.oauthTokens.put(token, uid);
                reply.put("access_token", token).put("token_type", "Bearer").put("expires_in", 3600);
                status = 200;
            }
        }
        Server.send(ex, status, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** S256 PKCE; a request sent without a challenge needs no verifier. */
    private static boolean verifies(String challenge, String verifier) throws Exception {
        if (challenge == null || challenge.isEmpty()) return true;
        if (verifier == null) return false;
        byte[] sha = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(sha));
    }
}
