package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * news.*: a user's profile news (who did what with which object), opened, deleted, counted. A notice
 * is the data file's, or one made when another user acts on the owner's object (add): its words
 * are the data file's noticeTypes of its kind.
 */
final class News {
    private News() {}

    /**
     * A notice for the owner of what the caller did (kind, a key of noticeTypes) with the object
     * (oType, oid; suffix its title); none for one's own object. An unopened notice of the same
     * kind and object takes the caller in (from, first) and comes up. The owner's signed-in sockets
     * hear the feed change "news" (57), so the counts refresh. The notice is returned for its cid,
     * image or url (a throwaway object when none is made).
     */
    static JSONObject add(Api.Call c, int owner, String kind, String oType, long oid, String suffix) throws Exception {
        if (owner == c.uid() || c.state.user(owner) == null) return new JSONObject();
        JSONArray all = c.state.list("notices");
        JSONObject n = null;
        long id = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject x = all.optJSONObject(i);
            id = Math.max(id, x.optLong("id"));
            if (x.optInt("uid") == owner && kind.equals(x.optString("kind")) && x.optLong("oid") == oid && !x.optBoolean("opened")) n = x;
        }
        if (n == null) {
            n = new JSONObject().put("id", id + 1).put("uid", owner).put("kind", kind).put("oid", oid).put("opened", false);
            if (oType != null) n.put("oType", oType);
            all.put(n);
        }
        JSONArray from = new JSONArray().put(c.uid());
        JSONArray before = n.optJSONArray("from");
        for (int i = 0; before != null && i < before.length(); i++) if (before.optInt(i) != c.uid()) from.put(before.optInt(i));
        n.put("from", from).put("ts", Mobile.now());
        if (suffix != null && !suffix.isEmpty()) n.put("suffix", suffix.length() > 40 ? suffix.substring(0, 40) + "…" : suffix);
        c.server.realtime.push(owner, 57, new JSONObject().put("msg", new JSONObject().put("t", "news").toString()));
        return n;
    }

    /**
     * A new comment (cid) of the caller on an object of a comments.* type: a say post (1), a
     * picture (40: its album's owner), an album (52), a blog entry (3), a ride's page (61: an answer
     * to the ride), a group topic (12), a user's guest book (38); other types make none.
     */
    static void commented(Api.Call c, JSONObject of, long cid) throws Exception {
        JSONObject n;
        switch (c.p.optInt("type")) {
            case Say.TYPE: n = add(c, of.optInt("uid"), "sayComment", "say", of.optLong("id"), of.optString("text")); break;
            case Gallery.COMMENTS_TYPE: {
                JSONObject album = null;
                for (JSONObject a : Gallery.all(c.state)) for (JSONObject p : Gallery.pictures(a)) if (p == of) album = a;
                if (album == null) return;
                n = add(c, album.optInt("uid"), "pictureComment", "gallery", of.optLong("id"), album.optString("title"));
                if (n.has("id")) n.put("image", of.optString("picture"));
                break;
            }
            case 52: n = add(c, of.optInt("uid"), "albumComment", "album", of.optLong("id"), of.optString("title")); break;
            case 3: n = add(c, of.optInt("uid"), "blogComment", "blog", of.optLong("id"), of.optString("title")); break;
            case 12: n = add(c, of.optInt("uid"), "topicComment", "group", of.optLong("id"), of.optString("title")); break;
            case 61: n = add(c, of.optInt("uid"), "rideAnswer", "rideShare", of.optLong("id"), of.optString("notes")); break;
            case 38: n = add(c, of.optInt("id"), "gbookComment", "gbook", of.optLong("id"), null); break;
            default: return;
        }
        if (n.has("id")) n.put("cid", cid);
    }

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
        api.on("News__Badge", c -> Out.put(Out.struct("News__BadgeRe", 3226), "count", unopened(c.state, uid(c), 0)));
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

    /** How many of the user's notices are unopened (of those newer than since). */
    static int unopened(State state, int uid, long since) {
        int count = 0;
        JSONArray all = state.list("notices");
        for (int i = 0; i < all.length(); i++) {
            JSONObject n = all.optJSONObject(i);
            if (n.optInt("uid") == uid && !n.optBoolean("opened") && n.optLong("ts") > since) count++;
        }
        return count;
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
        // a notice about a comment names it (cid), so its object opens at the comment
        JSONObject o = n.has("cid") ? Out.put(Out.struct("News__ItemComBase News__Item", 2853), "cid", n.optLong("cid")) : Out.struct("News__Item", 2825);
        for (String k : new String[] {"id", "type", "oType", "oid", "text", "prefix", "suffix", "ts", "url"})
            if (n.has(k)) Out.put(o, k, n.opt(k));
        JSONObject kinds = c.state.data.optJSONObject("noticeTypes");
        if (n.has("kind") && kinds != null) Out.put(o, "text", State.text(kinds.opt(n.optString("kind")), c.lang));
        if (n.has("image")) Out.put(o, "image", Pics.url(c.server, n.optString("image"), 200));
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
