package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * search.*: people, bands, groups, pages, apps and events by name; search.Friends: the user's friends
 * by name (the user picker).
 */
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
     * then the bands, groups, pages, apps and events with a word of their title so starting, each as
     * its profile struct, one page of count, grouped by user type; the request may ask for one type only.
     */
    private static Object all(Api.Call c) {
        String[] words = c.need("query").toLowerCase(Locale.ROOT).trim().split("\\s+");
        int count = c.p.optInt("count", 20);
        int skip = (Math.max(c.p.optInt("pg", 1), 1) - 1) * count;
        Map<Integer, JSONArray> byType = new TreeMap<>();
        List<JSONObject> candidates = new ArrayList<>();
        JSONArray users = c.state.list("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (!u.optBoolean("deactivated") && matches(u, words)) candidates.add(Users.user(c, u));
        }
        for (String kind : new String[] {"bands", "groups", "pages", "apps", "events"}) {
            JSONArray all = c.state.list(kind);
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.optJSONObject(i);
                if (!titled(o.optString("title"), words)) continue;
                candidates.add(kind.equals("bands") ? Pages.music(c, o) : kind.equals("groups") ? Groups.groupUser(c, o)
                        : kind.equals("pages") ? Pages.business(c, o) : kind.equals("apps") ? Apps.userApi(c, o) : Events.user(c, o));
            }
        }
        int found = 0;
        for (JSONObject u : candidates) {
            int type = u.optInt("type");
            if (found >= count || !c.p.isNull("type") && c.p.optInt("type") != type || skip-- > 0) continue;
            byType.computeIfAbsent(type, t -> new JSONArray()).put(u);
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

    /** Whether every query word starts a word of the title. */
    private static boolean titled(String title, String[] words) {
        String[] parts = title.toLowerCase(Locale.ROOT).split("[\\s\\p{Punct}–]+");
        for (String w : words) {
            boolean hit = false;
            for (String t : parts) hit |= t.startsWith(w);
            if (!hit) return false;
        }
        return true;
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
