package server;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/** search.*: people by name. */
final class Search {
    private Search() {}

    static void register(Api api) {
        api.on("Search__All", Search::all);
    }

    /**
     * Users whose name, surname or nickname starts with the query (any word of it, in any case),
     * one page of count; grouped by user type, which the request may fix.
     */
    private static Object all(Api.Call c) {
        String[] words = c.need("query").toLowerCase(Locale.ROOT).trim().split("\\s+");
        int count = c.p.optInt("count", 20);
        int skip = (Math.max(c.p.optInt("pg", 1), 1) - 1) * count;
        int type = c.p.isNull("type") ? 0 : c.p.optInt("type");
        JSONArray found = new JSONArray();
        JSONArray users = c.state.list("users");
        for (int i = 0; i < users.length() && found.length() < count; i++) {
            JSONObject u = users.optJSONObject(i);
            if (u.optInt("type") != type || !matches(u, words)) continue;
            if (skip-- > 0) continue;
            found.put(Users.user(c, u));
        }
        JSONObject group = Out.struct("Search__Users", 1063);
        Out.put(group, "type", type);
        Out.put(group, "users", found);
        JSONArray types = new JSONArray();
        if (found.length() > 0) types.put(group);
        return Out.put(Out.struct("Search__AllRe", 1064), "types", types);
    }

    private static boolean matches(JSONObject u, String[] words) {
        String[] names = {u.optString("name"), u.optString("surname"), u.optString("nickname")};
        for (String w : words) {
            boolean hit = false;
            for (String n : names) hit |= n.toLowerCase(Locale.ROOT).startsWith(w);
            if (!hit) return false;
        }
        return true;
    }
}
