package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * android.GetAppAuth / AuthorizeApp: another app signs in through this one. The data file's
 * "apps" name each app's package, its title and the certificate fingerprints it is signed with;
 * a package or fingerprint not there is refused. An authorised app gets a key of its own for the
 * user ("authorized" holds the user ids), and GetAppAuth hands it straight back next time.
 */
final class Sdk {
    private Sdk() {}

    static void register(Api api) {
        api.on("Android__GetAppAuth", c -> {
            JSONObject app = known(c);
            JSONObject re = Out.struct("Android__GetAppAuthRe", 2164);
            Out.put(re, "user", user(c, app));
            return Out.put(re, "apiKey", State.contains(app.optJSONArray("authorized"), c.uid()) ? key(c) : null);
        });
        api.on("Android__AuthorizeApp", c -> {
            JSONObject app = known(c);
            JSONArray authorized = app.optJSONArray("authorized");
            if (authorized == null) Out.put(app, "authorized", authorized = new JSONArray());
            if (!State.contains(authorized, c.uid())) authorized.put(c.uid());
            Out.put(app, "allowActivities", c.p.optBoolean("allowActivities"));
            Out.put(app, "allowProfileNews", c.p.optBoolean("allowProfileNews"));
            return Out.put(Out.struct("Android__AuthorizeAppRe", 2166), "apiKey", key(c));
        });
    }

    /** The app with this package whose fingerprints include the given one, else null. */
    static JSONObject app(State state, String pkg, String fingerprint) {
        JSONArray apps = state.list("apps");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject a = apps.optJSONObject(i);
            if (!a.optString("app").equals(pkg)) continue;
            JSONArray prints = a.optJSONArray("fingerprints");
            for (int j = 0; prints != null && j < prints.length(); j++)
                if (prints.optString(j).equals(fingerprint)) return a;
        }
        return null;
    }

    private static JSONObject known(Api.Call c) {
        JSONObject app = app(c.state, c.need("app"), c.need("hash"));
        if (app == null) throw new Api.Fail("invalid app");
        return app;
    }

    /** The app as a Users__UserApi: its id, title and picture. */
    private static JSONObject user(Api.Call c, JSONObject app) {
        JSONObject u = Out.struct("Users__UserApi Users__User", 41);
        Out.put(u, "id", app.optInt("id"));
        Out.put(u, "type", 2);
        Out.put(u, "title", app.optString("title"));
        Out.put(u, "hasImage", app.has("image"));
        if (app.has("image")) Out.put(u, "image", Pics.userImage(c.server, app.optString("image")));
        return u;
    }

    /** A key for the app: a new session of the same user. */
    private static String key(Api.Call c) {
        State.Session s = c.state.newSession(c.uid());
        return s.key;
    }
}
