package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's whole state: the data file's JSON (changed in place by the calls), the sessions,
 * the uploaded files and the paid services. Callers hold the lock of this object.
 */
final class State {
    static final class Session {
        final String key;
        final int uid;
        /** Realtime login hash, given in mobile.Init's chat settings. */
        final String hash;
        final Set<String> pushKeys = new HashSet<>();
        JSONObject device;

        Session(String key, int uid, String hash) {
            this.key = key;
            this.uid = uid;
            this.hash = hash;
        }
    }

    static final class File {
        final String type;
        final byte[] bytes;

        File(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final JSONObject data;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, File> files = new HashMap<>();
    /** Ids of uploaded files, above the data file's ids. */
    int lastFileId = 100000;
    /** "uid:service" of the services paid for; only tests add to it (Server.setPaid). */
    final Set<String> paid = new HashSet<>();
    /** Password-reset hashes to user ids, made by users.ForgotPass. */
    final Map<String, Integer> resets = new HashMap<>();
    /** OAuth2 codes and access tokens to user ids. */
    final Map<String, Integer> oauthCodes = new HashMap<>();
    final Map<String, Integer> oauthTokens = new HashMap<>();
    /** OAuth2 codes to the PKCE challenge they were issued with. */
    final Map<String, String> oauthChallenges = new HashMap<>();

    State(Path dataFile) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    JSONArray list(String name) {
        JSONArray a = data.optJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            Out.put(data, name, a);
        }
        return a;
    }

    JSONObject settings() {
        JSONObject s = data.optJSONObject("settings");
        return s == null ? new JSONObject() : s;
    }

    JSONObject user(int id) {
        JSONArray users = list("users");
        for (int i = 0; i < users.length(); i++)
            if (users.optJSONObject(i).optInt("id") == id) return users.optJSONObject(i);
        return null;
    }

    JSONObject userWhere(String field, String value) {
        JSONArray users = list("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (value != null && value.equalsIgnoreCase(u.optString(field, null))) return u;
        }
        return null;
    }

    Session newSession(int uid) {
        Session s = new Session(token(), uid, token());
        sessions.put(s.key, s);
        return s;
    }

    boolean online(int uid) {
        for (Session s : sessions.values()) if (s.uid == uid) return true;
        return false;
    }

    static boolean contains(JSONArray a, int id) {
        if (a != null) for (int i = 0; i < a.length(); i++) if (a.optInt(i) == id) return true;
        return false;
    }

    /** A data-file text: a plain string, or an object of strings by language ("en" when missing). */
    static String text(Object value, String lang) {
        if (value instanceof JSONObject) {
            JSONObject byLang = (JSONObject) value;
            return byLang.has(lang) ? byLang.optString(lang) : byLang.optString("en", null);
        }
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
