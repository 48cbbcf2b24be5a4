package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** search.*: people by name; search.Friends: the user's friends by name (the user picker). */
final class Search {
    private Search() {}

    static void register(Api api) {
        api.on("Search__All", Search::all);
        api.on("Search__Friends", Search::friends);
    }

    /** The signed-in user's friends whose names match the query as in all (every friend for ""), one page of count. */
    private static Object friends(Api.Call c) {
        String[] words = c.p.optString("query").toLowerCase(Locale.ROOT).trim().split("\\s+");
        int count = c.p.optInt("count", 20) > 0 ? c.p.optInt("count", 20) : 20;
        int pg = Math.max(1, c.p.optInt("pg", 1));
        List<JSONObject> found = new ArrayList<>();
        JSONArray ids = Users.friendIds(c.state, c.uid());
        for (int i = 0; i < ids.length(); i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null && matches(u, words)) found.add(u);
        }
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++) users.put(Users.user(c, found.get(i)));
        JSONObject re = Out.struct("Search__FriendsRe", 321);
        Out.put(re, "count", found.size());
        Out.put(re, "pgs", (found.size() + count - 1) / count);
        return Out.put(re, "users", users);
    }

    /**
     * Users whose name, surname or nickname starts with the query (every word of it, in any case),
     * one page of count, grouped by user type; the request may ask for one type only.
     */
    private static Object all(Api.Call c) {
        String[] words = c.need("query").toLowerCase(Locale.ROOT).trim().split("\\s+");
        int count = c.p.optInt("count", 20);
        int skip = (Math.max(c.p.optInt("pg", 1), 1) - 1) * count;
        Map<Integer, JSONArray> byType = new TreeMap<>();
        JSONArray users = c.state.list("users");
        int found = 0;
        for (int i = 0; i < users.length() && found < count; i++) {
            JSONObject u = users.optJSONObject(i);
            int type = u.optInt("type");
            if (!c.p.isNull("type") && c.p.optInt("type") != type || u.optBoolean("deactivated") || !matches(u, words)) continue;
            if (skip-- > 0) continue;
            byType.computeIfAbsent(type, t -> new JSONArray()).put(Users.user(c, u));
            found++;
        }
        JSONArray types = new JSONArray();
        for (Map.Entry<Integer, JSONArray> e : byType.entrySet()) {
            JSONObject group = Out.struct("Search__Users", 1063);
            Out.put(group, "type", e.getKey());
            types.put(Out.put(group, "users", e.getValue()));
        }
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
