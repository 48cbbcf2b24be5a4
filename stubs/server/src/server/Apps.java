/*
 * Serves app.* calls from the state's "apps" list, and wraps users.GetById so that an id found
 * among the apps answers as a Users__UserApi while any other id goes to the method registered
 * before, which therefore has to be registered first. List calls take every app, then sort it
 * (Latest by newest "created", Popular by most players with ties by id) or filter it (apps a
 * friend plays, apps the user plays). The list is then paged by count (10 when missing or not
 * positive) and pg. Player lists come from the app's "players" ids, and ids without a user are
 * skipped.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * app.*: the games portal from the data file's "apps" ({id, title, description, owner: its
 * developer, created, players: user ids, androidPckg, screenshots, page: its page's id}). An app is
 * a Users__UserApi.
 */
final class Apps {
    private Apps() {}

    static void register(Api api) {
        // An app of the portal is a user too: users.GetById gives it (the profile screen).
        Api.Method byId = api.method("Users__GetById");
        api.on("Users__GetById", c -> {
            JSONObject app = app(c.state, c.p.optInt("uid"));
            return app != null ? userApi(c, app) : byId.call(c);
        });
        api.on("App__Latest", c -> {
            List<JSONObject> apps = all(c);
            apps.sort(Comparator.comparingLong((JSONObject a) -> a.optLong("created")).reversed());
            return list(c, apps);
        });
        api.on("App__Popular", c -> {
            List<JSONObject> apps = all(c);
            apps.sort(Comparator.comparingInt((JSONObject a) -> -players(a).length()).thenComparingInt(a -> a.optInt("id")));
            return list(c, apps);
        });
        api.on("App__FriendsApps", c -> {
            List<JSONObject> apps = all(c);
            apps.removeIf(a -> friendPlayers(c, a).isEmpty());
            return list(c, apps);
        });
        api.on("App__UserApps", c -> {
            List<JSONObject> apps = all(c);
            apps.removeIf(a -> !State.contains(players(a), c.uid()));
            return list(c, apps);
        });
        api.on("App__GetPlayers", c -> {
            List<JSONObject> users = new ArrayList<>();
            JSONArray ids = players(existing(c));
            for (int i = 0; i < ids.length(); i++) if (c.state.user(ids.optInt(i)) != null) users.add(c.state.user(ids.optInt(i)));
            return players(c, users);
        });
        api.on("App__GetPlayersFriends", c -> players(c, friendPlayers(c, existing(c))));
        api.on("App__GetScreenshots", c -> {
            JSONArray images = new JSONArray();
            JSONArray shots = existing(c).optJSONArray("screenshots");
            for (int i = 0; shots != null && i < shots.length(); i++) images.put(Pics.image(c.server, shots.optString(i), "Base__Image", 434));
            return Out.put(Out.struct("App__GetScreenshotsRe", 1416), "images", images);
        });
        api.on("Users__GetApiCounts", c -> {
            JSONObject app = existing(c);
            JSONObject re = Out.struct("Users__UserApiCounts", 1430);
            Out.put(re, "comments", Say.commentCount(app, "comments"));
            return Out.put(re, "updates", app.optJSONArray("updates") == null ? 0 : app.optJSONArray("updates").length());
        });
    }

    static JSONObject app(State state, int id) {
        return Gifts.byId(state.list("apps"), id);
    }

    static JSONObject existing(Api.Call c) {
        JSONObject app = app(c.state, Integer.parseInt(c.need("id")));
        if (app == null) throw new Api.Fail("no app");
        return app;
    }

    private static List<JSONObject> all(Api.Call c) {
        List<JSONObject> apps = new ArrayList<>();
        JSONArray list = c.state.list("apps");
        for (int i = 0; i < list.length(); i++) apps.add(list.optJSONObject(i));
        return apps;
    }

    private static JSONArray players(JSONObject app) {
        JSONArray p = app.optJSONArray("players");
        return p == null ? new JSONArray() : p;
    }

    private static List<JSONObject> friendPlayers(Api.Call c, JSONObject app) {
        List<JSONObject> users = new ArrayList<>();
        JSONArray ids = players(app);
        for (int i = 0; i < ids.length(); i++)
            if (Users.friends(c.state, c.uid(), ids.optInt(i))) users.add(c.state.user(ids.optInt(i)));
        return users;
    }

    /** An app as Users__UserApi: the players, the friends among them, the store package. */
    static JSONObject userApi(Api.Call c, JSONObject app) {
        JSONObject o = Out.struct("Users__UserApi Users__User", 41);
        Out.put(o, "id", app.optInt("id"));
        Out.put(o, "type", 6);
        Out.put(o, "title", app.optString("title"));
        Out.put(o, "description", State.text(app.opt("description"), c.lang));
        Out.put(o, "owner", app.optString("owner", null));
        Out.put(o, "url", "/app/" + app.optInt("id"));
        Out.put(o, "hasImage", true);
        Out.put(o, "image", Pics.userImage(c.server, "app-" + app.optInt("id")));
        Out.put(o, "playerCount", players(app).length());
        Out.put(o, "playerFriendCount", friendPlayers(c, app).size());
        Out.put(o, "onlineCount", 0);
        Out.put(o, "usersActive", players(app).length());
        // Its admins (the data file's "admins") see its News and Messages on its profile.
        Out.put(o, "isAdmin", State.contains(app.optJSONArray("admins"), c.uid()));
        Out.put(o, "isFriend", State.contains(players(app), c.uid()));
        Out.put(o, "appUrl", c.server.base() + "/app/" + app.optInt("id"));
        // The app's page (the data file's "page", a page's id), followed like any page.
        if (app.has("page")) Out.put(o, "page", Pages.business(c, Pages.existing(c, app.optInt("page"))));
        if (app.has("androidPckg")) {
            JSONObject mobile = Out.struct("Users__UserApiMobile", 1429);
            Out.put(o, "mobile", Out.put(mobile, "androidPckg", app.optString("androidPckg")));
        } else if (app.optBoolean("web")) {
            // A web app plays in the browser: its mobile page on this server (/app/<id>).
            JSONObject mobile = Out.struct("Users__UserApiMobile", 1429);
            Out.put(o, "mobile", Out.put(mobile, "mUrl", c.server.base() + "/app/" + app.optInt("id")));
        }
        return o;
    }

    private static JSONObject list(Api.Call c, List<JSONObject> apps) {
        int count = c.p.optInt("count", 10) > 0 ? c.p.optInt("count", 10) : 10;
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray out = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(apps.size(), pg * count); i++) out.put(userApi(c, apps.get(i)));
        JSONObject re = Out.struct("App__ListRe", 1197);
        Out.put(re, "count", apps.size());
        Out.put(re, "pgs", Math.max(1, (apps.size() + count - 1) / count));
        return Out.put(re, "apps", out);
    }

    private static JSONObject players(Api.Call c, List<JSONObject> users) {
        int count = c.p.optInt("count", 10) > 0 ? c.p.optInt("count", 10) : 10;
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray out = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(users.size(), pg * count); i++) out.put(Users.user(c, users.get(i)));
        JSONObject re = Out.struct("App__PlayersRe", 289);
        Out.put(re, "count", users.size());
        Out.put(re, "pg", pg);
        Out.put(re, "pgs", Math.max(1, (users.size() + count - 1) / count));
        return Out.put(re, "users", out);
    }
}
