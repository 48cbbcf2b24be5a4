package server;

import org.json.JSONArray;
import org.json.JSONObject;

/** news.*: a user's profile news (who did what with which object), opened, deleted, counted. */
final class News {
    private News() {}

    static void register(Api api) {
        api.on("News__Get", c -> {
            java.util.List<JSONObject> mine = new java.util.ArrayList<>();
            JSONArray all = c.state.list("notices");
            for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optInt("uid") == uid(c)) mine.add(all.optJSONObject(i));
            mine.sort((a, b) -> Long.compare(b.optLong("ts"), a.optLong("ts")));
            JSONArray items = new JSONArray();
            for (JSONObject n : mine) items.put(item(c, n));
            JSONObject re = Out.struct("News__GetRe", 2826);
            Out.put(re, "items", items);
            Out.put(re, "fullPg", false);
            return Out.put(re, "badgeSkip", 0);
        });
        api.on("News__Badge", c -> {
            int count = 0;
            JSONArray all = c.state.list("notices");
            for (int i = 0; i < all.length(); i++)
                if (all.optJSONObject(i).optInt("uid") == uid(c) && !all.optJSONObject(i).optBoolean("opened")) count++;
            return Out.put(Out.struct("News__BadgeRe", 3226), "count", count);
        });
        api.on("News__Click", c -> {
            Out.put(own(c), "opened", true);
            return Out.status(true);
        });
        api.on("News__Delete", c -> {
            JSONObject n = own(c);
            JSONArray all = c.state.list("notices");
            for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i) == n) all.remove(i);
            return Out.status(true);
        });
        api.on("News__GetUsers", c -> {
            JSONObject n = own(c);
            JSONArray from = n.optJSONArray("from");
            JSONArray rows = new JSONArray();
            for (int i = 0; from != null && i < from.length(); i++) {
                JSONObject u = c.state.user(from.optInt(i));
                if (u == null) continue;
                JSONObject row = Out.struct("News__GetUsersRow", 2835);
                Out.put(row, "ts", n.optLong("ts"));
                rows.put(Out.put(row, "user", Users.user(c, u)));
            }
            JSONObject re = Out.struct("News__GetUsersRe", 2836);
            Out.put(re, "count", rows.length());
            Out.put(re, "pgs", 1);
            return Out.put(re, "items", rows);
        });
    }

    /** The user's own news, or a profile's (an event's, a page's) given by uid; never another person's. */
    private static int uid(Api.Call c) {
        int uid = c.p.optInt("uid");
        if (uid == 0) return c.uid();
        if (uid != c.uid() && c.state.user(uid) != null) throw new Api.Fail("no permissions");
        return uid;
    }

    private static JSONObject own(Api.Call c) {
        JSONArray all = c.state.list("notices");
        for (int i = 0; i < all.length(); i++) {
            JSONObject n = all.optJSONObject(i);
            if (n.optLong("id") == c.p.optLong("id") && n.optInt("uid") == uid(c)) return n;
        }
        throw new Api.Fail("no news");
    }

    private static JSONObject item(Api.Call c, JSONObject n) {
        JSONObject o = Out.struct("News__Item", 2825);
        for (String k : new String[] {"id", "type", "oType", "oid", "text", "prefix", "suffix", "ts", "url"})
            if (n.has(k)) Out.put(o, k, n.opt(k));
        Out.put(o, "opened", n.optBoolean("opened"));
        Out.put(o, "isNew", !n.optBoolean("opened"));
        Out.put(o, "canBlock", false);
        JSONArray from = n.optJSONArray("from");
        JSONArray friends = new JSONArray();
        for (int i = 0; from != null && i < from.length(); i++) {
            JSONObject u = c.state.user(from.optInt(i));
            if (u != null) friends.put(Users.user(c, u));
        }
        Out.put(o, "count", friends.length());
        return Out.put(o, "friends", friends);
    }
}
