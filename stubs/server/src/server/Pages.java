package server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * pages.* and music.*: business pages (followers) and bands (fans) from the data file, each also a
 * profile: users.GetById answers an event's, a page's or a band's id with its profile struct.
 * users.CheckExternalUrl tells whether a page address is still free.
 */
final class Pages {
    private Pages() {}

    static void register(Api api) {
        api.on("Pages__GetSpotLight", c -> list(c, filter(c, p -> p.optBoolean("spotlight"))));
        api.on("Pages__GetLatest", c -> {
            List<JSONObject> all = filter(c, p -> true);
            all.sort((a, b) -> Long.compare(b.optLong("created"), a.optLong("created")));
            return list(c, all);
        });
        api.on("Pages__GetPopular", c -> {
            List<JSONObject> all = filter(c, p -> true);
            all.sort((a, b) -> Integer.compare(Events.count(b, "followers"), Events.count(a, "followers")));
            return list(c, all);
        });
        api.on("Pages__GetFriendsPages", c -> list(c, filter(c, p -> friendsIn(c, p.optJSONArray("followers")) > 0)));
        api.on("Pages__GetUserPages", c -> list(c, filter(c, p -> Events.has(p, "admins", uid(c)))));
        api.on("Pages__Following", c -> list(c, filter(c, p -> Events.has(p, "followers", uid(c)))));
        api.on("Pages__GetUserSelection", c -> list(c, filter(c, p -> Events.has(p, "followers", uid(c)))));
        api.on("Pages__Admin", c -> list(c, filter(c, p -> Events.has(p, "admins", uid(c)))));
        api.on("Pages__Get", c -> business(c, existing(c, c.p.optInt("bid"))));
        api.on("Pages__Follow", c -> follow(c, true));
        api.on("Pages__Unfollow", c -> {
            // A person's id (a post's "Unfollow") takes them off the favourites, as say.Follow does.
            if (c.state.user(c.p.optInt("id")) != null) Blogs.mark(c, c.me(), "favorites", c.p.optInt("id"), false);
            else return follow(c, false);
            return Out.status(true);
        });
        api.on("Pages__GetFans", c -> fans(c, existing(c, c.p.optInt("bid")), "followers", false, "Pages__Fans", 1250));
        api.on("Pages__GetFansFriends", c -> fans(c, existing(c, c.p.optInt("bid")), "followers", true, "Pages__Fans", 1250));
        api.on("Pages__GetDefaultCategories", c -> {
            JSONArray out = new JSONArray();
            JSONArray all = c.state.list("pageCategories");
            for (int i = 0; i < all.length(); i++) {
                JSONObject cat = Out.struct("Pages__Category", 1282);
                Out.put(cat, "id", all.optJSONObject(i).optInt("id"));
                Out.put(cat, "title", all.optJSONObject(i).optString("title"));
                out.put(cat);
            }
            return Out.put(Out.struct("Pages__GetDefaultCategoriesRe", 1367), "categories", out);
        });
        api.on("Pages__GetContactInfo", c -> {
            JSONObject p = existing(c, c.p.optInt("bid"));
            JSONObject re = Out.struct("Pages__GetContactInfoRe", 1306);
            for (String k : new String[] {"address", "phone", "email", "homepage"}) Out.put(re, k, p.optString(k, null));
            Out.put(re, "info", p.optString("description", null));
            return Out.put(re, "branches", new JSONArray());
        });
        api.on("Pages__GetBasicStats", c -> {
            JSONObject p = existing(c, c.p.optInt("bid"));
            if (!Events.has(p, "admins", c.uid())) throw new Api.Fail("no permissions");
            JSONObject re = Out.struct("Pages__GetBasicStatsRe", 1304);
            Out.put(re, "followers", Events.count(p, "followers"));
            Out.put(re, "views", p.optInt("views"));
            return Out.put(re, "visitors", p.optInt("views"));
        });
        api.on("Pages__Create", Pages::create);
        api.on("Users__CheckExternalUrl", c -> {
            String url = c.p.isNull("url") ? c.p.optString("exturl", "") : c.p.optString("url");
            boolean free = !url.isEmpty() && c.state.userWhere("extUrl", url) == null && page(c.state, "extUrl", url) == null;
            return Out.status(free);
        });
        api.on("Music__FansJoin", c -> {
            Kino.mark(c, band(c, c.p.optInt("mid")), "fans", true);
            return Out.status(true);
        });
        api.on("Music__FansPart", c -> {
            Kino.mark(c, band(c, c.p.optInt("mid")), "fans", false);
            return Out.status(true);
        });
        api.on("Music__GetFans", c -> fans(c, band(c, c.p.optInt("mid")), "fans", false, "Music__Fans", 1245));
        api.on("Music__GetFansFriends", c -> fans(c, band(c, c.p.optInt("mid")), "fans", true, "Music__Fans", 1245));
        // An event's, a page's, a band's or an app's own posts: the say posts it wrote (their uid its id), newest first.
        Api.Method feed = api.method("Say__GetUserFeed");
        api.on("Say__GetUserFeed", c -> {
            int id = c.p.optInt("uid");
            if (profile(c, id) == null) {
                if (feed == null) throw new Api.Fail("unknown method Say__GetUserFeed");
                return feed.call(c);
            }
            List<JSONObject> own = new ArrayList<>();
            JSONArray posts = c.state.list("posts");
            for (int i = 0; i < posts.length(); i++) {
                JSONObject p = posts.optJSONObject(i);
                if (p.optInt("uid") == id && Say.sees(c, id, p) && !State.contains(p.optJSONArray("closedBy"), c.uid())) own.add(p);
            }
            own.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
            int pg = Math.max(1, c.p.optInt("pg", 1)), n = c.p.optInt("count", 10) <= 0 ? 10 : c.p.optInt("count", 10);
            JSONArray items = new JSONArray();
            for (int i = (pg - 1) * n; i < Math.min(own.size(), pg * n); i++) items.put(Say.item(c, own.get(i)));
            JSONObject re = Out.struct("Say__Posts", 476);
            Out.put(re, "posts", items);
            Out.put(re, "pg", pg);
            return Out.put(re, "fullPg", own.size() > pg * n);
        });
        Api.Method byId = api.method("Users__GetById");
        api.on("Users__GetById", c -> {
            JSONObject profile = profile(c, c.p.optInt("uid"));
            if (profile != null) return profile;
            if (byId == null) throw new Api.Fail("no user");
            return byId.call(c);
        });
    }

    interface Test {
        boolean test(JSONObject page);
    }

    private static int uid(Api.Call c) {
        return c.p.isNull("uid") ? c.uid() : c.p.optInt("uid");
    }

    /** The profile struct of an app, an event, a page or a band with this id; null for anything else. */
    static JSONObject profile(Api.Call c, int id) {
        if (Apps.app(c.state, id) != null) return Apps.userApi(c, Apps.app(c.state, id));
        JSONObject e = Events.event(c.state, id);
        if (e != null) return Events.user(c, e);
        JSONObject p = page(c.state, "id", id);
        if (p != null) return business(c, p);
        JSONObject b = find(c.state.list("bands"), id);
        return b == null ? null : music(c, b);
    }

    /** The user follows (on) or unfollows the page "id": pages.Follow/Unfollow, today.FollowPage/UnfollowPage. */
    static Object follow(Api.Call c, boolean on) {
        Kino.mark(c, existing(c, c.p.optInt("id")), "followers", on);
        return Out.status(true);
    }

    static JSONObject page(State state, String field, Object value) {
        JSONArray all = state.list("pages");
        for (int i = 0; i < all.length(); i++)
            if (String.valueOf(value).equalsIgnoreCase(all.optJSONObject(i).optString(field))) return all.optJSONObject(i);
        return null;
    }

    private static JSONObject find(JSONArray all, int id) {
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optInt("id") == id) return all.optJSONObject(i);
        return null;
    }

    static JSONObject existing(Api.Call c, int id) {
        JSONObject p = page(c.state, "id", id);
        if (p == null) throw new Api.Fail("no page");
        return p;
    }

    private static JSONObject band(Api.Call c, int id) {
        JSONObject b = find(c.state.list("bands"), id);
        if (b == null) throw new Api.Fail("no band");
        return b;
    }

    private static List<JSONObject> filter(Api.Call c, Test t) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = c.state.list("pages");
        for (int i = 0; i < all.length(); i++) if (t.test(all.optJSONObject(i))) out.add(all.optJSONObject(i));
        return out;
    }

    private static int friendsIn(Api.Call c, JSONArray ids) {
        int n = 0;
        for (int i = 0; ids != null && i < ids.length(); i++) if (Users.friends(c.state, c.uid(), ids.optInt(i))) n++;
        return n;
    }

    private static JSONArray preview(Api.Call c, JSONArray ids) {
        JSONArray out = new JSONArray();
        for (int i = 0; ids != null && i < ids.length() && out.length() < 3; i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null) out.put(Users.user(c, u));
        }
        return out;
    }

    private static void common(Api.Call c, JSONObject o, JSONObject thing, int type, String path) {
        Out.put(o, "id", thing.optInt("id"));
        Out.put(o, "type", type);
        Out.put(o, "title", thing.optString("title"));
        Out.put(o, "name", thing.optString("title"));
        String url = "/" + thing.optString("extUrl", path + thing.optInt("id")) + "/";
        Out.put(o, "url", url);
        Out.put(o, "urlFull", Users.SITE + url);
        Out.put(o, "deleted", false);
        Out.put(o, "visibleInProfile", true);
        String pic = thing.optString("image", null);
        Out.put(o, "hasImage", pic != null);
        Out.put(o, "image", Pics.userImage(c.server, pic != null ? pic : "default-user"));
    }

    /** Users__UserBusiness: a page as the signed-in user sees it. */
    static JSONObject business(Api.Call c, JSONObject p) {
        JSONObject o = Out.struct("Users__UserBusiness Users__User", 39);
        common(c, o, p, 4, "page");
        Out.put(o, "description", p.optString("description", null));
        Out.put(o, "followers", Events.count(p, "followers"));
        Out.put(o, "followersFriends", friendsIn(c, p.optJSONArray("followers")));
        Out.put(o, "followersPreview", preview(c, p.optJSONArray("followers")));
        Out.put(o, "isFollowing", Events.has(p, "followers", c.uid()));
        Out.put(o, "isAdmin", Events.has(p, "admins", c.uid()));
        return Out.put(o, "pro", p.optBoolean("pro"));
    }

    /** Users__UserMusic: a band as the signed-in user sees it. */
    static JSONObject music(Api.Call c, JSONObject b) {
        JSONObject o = Out.struct("Users__UserMusic Users__User", 44);
        common(c, o, b, 1, "music");
        Out.put(o, "about", b.optString("about", null));
        Out.put(o, "location", b.optString("location", null));
        Out.put(o, "homepage", b.optString("homepage", null));
        Out.put(o, "fancount", Events.count(b, "fans"));
        Out.put(o, "fancountFriends", friendsIn(c, b.optJSONArray("fans")));
        Out.put(o, "fanPreview", preview(c, b.optJSONArray("fans")));
        Out.put(o, "isFan", Events.has(b, "fans", c.uid()));
        Out.put(o, "isAdmin", Events.has(b, "members", c.uid()));
        JSONArray genres = new JSONArray();
        JSONArray names = b.optJSONArray("genres");
        for (int i = 0; names != null && i < names.length(); i++) {
            JSONObject g = Out.struct("Music__Genres", 1238);
            Out.put(g, "id", i + 1);
            genres.put(Out.put(g, "name", names.optString(i)));
        }
        return Out.put(o, "genres", genres);
    }

    private static Object list(Api.Call c, List<JSONObject> found) {
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray pages = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++) pages.put(business(c, found.get(i)));
        JSONObject re = Out.struct("Pages__ListRe", 1186);
        Out.put(re, "count", found.size());
        Out.put(re, "pgs", (found.size() + count - 1) / count);
        return Out.put(re, "pages", pages);
    }

    /** Pages__Fans / Music__Fans: the followers (or only the friends among them), a page of count. */
    private static Object fans(Api.Call c, JSONObject thing, String list, boolean friendsOnly, String cl, int t) {
        JSONArray ids = thing.optJSONArray(list);
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null && (!friendsOnly || Users.friends(c.state, c.uid(), ids.optInt(i)))) found.add(u);
        }
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++) users.put(Users.user(c, found.get(i)));
        JSONObject re = Out.struct(cl, t);
        Out.put(re, "count", found.size());
        Out.put(re, "pg", pg);
        Out.put(re, "pgs", (found.size() + count - 1) / count);
        return Out.put(re, "users", users);
    }

    /** A new page of the signed-in user (its admin): a name and a free address are required. */
    private static Object create(Api.Call c) {
        String name = c.p.optString("name", "").trim();
        if (name.isEmpty()) throw new Api.Fail("missing name");
        String address = c.p.optString("address", "").trim().toLowerCase();
        if (address.isEmpty() || !address.matches("[a-z0-9._-]+")) throw new Api.Fail("invalid address");
        if (c.state.userWhere("extUrl", address) != null || page(c.state, "extUrl", address) != null)
            throw new Api.Fail("address taken");
        JSONArray all = c.state.list("pages");
        int id = 7001;
        for (int i = 0; i < all.length(); i++) id = Math.max(id, all.optJSONObject(i).optInt("id") + 1);
        JSONObject p = new JSONObject();
        Out.put(p, "id", id);
        Out.put(p, "title", name);
        Out.put(p, "extUrl", address);
        Out.put(p, "description", c.p.optString("aboutText", ""));
        Out.put(p, "category", c.p.optInt("category"));
        Out.put(p, "followers", new JSONArray());
        Out.put(p, "admins", new JSONArray().put(c.uid()));
        Out.put(p, "created", Mobile.now());
        all.put(p);
        return Out.put(Out.struct("Pages__CreateRe", 1428), "bid", id);
    }
}
