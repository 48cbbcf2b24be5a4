package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a profile screen asks about a person besides the user struct: blocks, friendship, what the
 * signed-in user may do there (message, gift, favourite), the relationship, the profile picture's
 * album, the element game (d.elementi.Get, Collect: the data file's "elementGame"), reports to
 * support (the advert slots are Ads').
 * Blocks are [blocker, blocked] pairs in the data file's "blocks"; reports go to "reports".
 */
final class Profiles {
    private Profiles() {}

    static void register(Api api) {
        api.on("Users__HasBlocked", c -> {
            int other = Users.existing(c, c.p.optInt("uid")).optInt("id");
            JSONObject re = Out.struct("Users__HasBlockedRe", 1400);
            Out.put(re, "they", blocked(c.state, other, c.uid()));
            return Out.put(re, "you", blocked(c.state, c.uid(), other));
        });
        api.on("Users__Block", c -> {
            int other = Users.existing(c, c.p.optInt("uid")).optInt("id");
            if (other == c.uid()) throw new Api.Fail("self");
            if (!blocked(c.state, c.uid(), other)) c.state.list("blocks").put(new JSONArray().put(c.uid()).put(other));
            return Out.status(true);
        });
        api.on("Users__Unblock", c -> {
            int other = Users.existing(c, c.p.optInt("uid")).optInt("id");
            JSONArray blocks = c.state.list("blocks");
            for (int i = blocks.length() - 1; i >= 0; i--)
                if (blocks.optJSONArray(i).optInt(0) == c.uid() && blocks.optJSONArray(i).optInt(1) == other) blocks.remove(i);
            return Out.status(true);
        });
        api.on("Users__Unfriend", c -> {
            int other = Users.existing(c, c.p.optInt("uid")).optInt("id");
            if (!Users.friends(c.state, c.uid(), other)) throw new Api.Fail("not friends");
            JSONArray pairs = c.state.list("friendships");
            for (int i = pairs.length() - 1; i >= 0; i--) {
                JSONArray p = pairs.optJSONArray(i);
                if (p.optInt(0) == c.uid() && p.optInt(1) == other || p.optInt(0) == other && p.optInt(1) == c.uid()) pairs.remove(i);
            }
            return Out.status(true);
        });
        api.on("Users__CanAddFavorite", c -> {
            int other = Users.existing(c, c.p.optInt("uid")).optInt("id");
            return Out.put(Out.struct("Users__CanAddFavoriteRe", 3372), "canAddFavorite", reachable(c, other));
        });
        api.on("Users__GetRelationship", Profiles::relationship);
        api.on("D\\Elementi__Get", Profiles::elementGame);
        api.on("D\\Elementi__Collect", Profiles::collect);
        api.on("Gallery__HasProfileAlbum", Profiles::profileAlbum);
        api.on("Support__PoliceReport", c -> {
            String text = c.need("report");
            JSONObject report = new JSONObject();
            Out.put(report, "from", c.uid());
            Out.put(report, "type", c.p.optInt("type"));
            Out.put(report, "id", c.p.opt("id"));
            Out.put(report, "text", text);
            Out.put(report, "time", Mobile.now());
            c.state.list("reports").put(report);
            return Out.status(true);
        });
    }

    /**
     * The element game on a profile (the data file's "elementGame"): its title and page, and the
     * element the profile holds (its picture), which the signed-in user may collect once.
     */
    private static Object elementGame(Api.Call c) {
        int fid = Users.existing(c, c.p.optInt("fid")).optInt("id");
        JSONObject game = c.state.data.optJSONObject("elementGame");
        JSONObject re = Out.struct("D\\Elementi__GetRe", 4989);
        Out.put(re, "isGameActive", game != null && game.optBoolean("active"));
        if (game == null) return Out.put(re, "hasElement", false);
        Out.put(re, "gameTitle", State.text(game.opt("title"), c.lang));
        Out.put(re, "gameUrl", Users.SITE + game.optString("url"));
        JSONObject element = element(game, fid);
        if (element != null) {
            Out.put(re, "elementId", element.optInt("id"));
            Out.put(re, "image", Pics.url(c.server, element.optString("image"), 200));
        }
        JSONObject collected = game.optJSONObject("collected");
        return Out.put(re, "hasElement", element != null && fid != c.uid()
                && !State.contains(collected == null ? null : collected.optJSONArray(String.valueOf(c.uid())), element.optInt("id")));
    }

    /** The element a profile holds, or null. */
    private static JSONObject element(JSONObject game, int uid) {
        JSONArray elements = game.optJSONArray("elements");
        for (int i = 0; elements != null && i < elements.length(); i++) if (elements.optJSONObject(i).optInt("uid") == uid) return elements.optJSONObject(i);
        return null;
    }

    /** The ids of the elements the signed-in user has collected (the game's "collected" by user id). */
    private static JSONArray collected(Api.Call c, JSONObject game) {
        if (!game.has("collected")) Out.put(game, "collected", new JSONObject());
        JSONObject all = game.optJSONObject("collected");
        if (!all.has(String.valueOf(c.uid()))) Out.put(all, String.valueOf(c.uid()), new JSONArray());
        return all.optJSONArray(String.valueOf(c.uid()));
    }

    /** The profile's element collected: what the user has collected so far, counted. */
    private static Object collect(Api.Call c) {
        int fid = Users.existing(c, c.p.optInt("fid")).optInt("id");
        JSONObject game = c.state.data.optJSONObject("elementGame");
        if (game == null || !game.optBoolean("active")) throw new Api.Fail("closed");
        JSONObject element = element(game, fid);
        if (element == null) throw new Api.Fail("no id");
        if (fid == c.uid()) throw new Api.Fail("hax");
        JSONArray mine = collected(c, game);
        if (State.contains(mine, element.optInt("id"))) throw new Api.Fail("not yet");
        mine.put(element.optInt("id"));
        int all = game.optJSONArray("elements").length();
        JSONObject items = new JSONObject();
        for (int i = 0; i < mine.length(); i++) Out.put(items, String.valueOf(mine.optInt(i)), 1);
        JSONObject sum = Out.struct("D\\Elementi__Collected", 4993);
        Out.put(sum, "items", items);
        Out.put(sum, "sum", mine.length());
        Out.put(sum, "itemsInCurrentCollection", mine.length());
        Out.put(sum, "collections", mine.length() == all ? 1 : 0);
        JSONObject re = Out.struct("D\\Elementi__CollectRe", 4991);
        Out.put(re, "collected", sum);
        Out.put(re, "isCollectionFull", mine.length() == all);
        Out.put(re, "image", Pics.url(c.server, element.optString("image"), 200));
        Out.put(re, "url", Users.SITE + game.optString("url"));
        return Out.put(re, "text", String.format(State.text(game.opt("collectText"), c.lang),
                State.text(element.opt("title"), c.lang), mine.length(), all));
    }

    static boolean blocked(State state, int blocker, int blocked) {
        JSONArray blocks = state.list("blocks");
        for (int i = 0; i < blocks.length(); i++)
            if (blocks.optJSONArray(i).optInt(0) == blocker && blocks.optJSONArray(i).optInt(1) == blocked) return true;
        return false;
    }

    /** Someone else, with no block between the two. */
    static boolean reachable(Api.Call c, int other) {
        return other != c.uid() && !blocked(c.state, c.uid(), other) && !blocked(c.state, other, c.uid());
    }

    /** The data file's relationshipStatus and partner (a user id). */
    private static Object relationship(Api.Call c) {
        JSONObject u = Users.existing(c, c.p.isNull("uid") ? c.uid() : c.p.optInt("uid"));
        JSONObject re = Out.struct("Users__GetRelationshipRe", 1909);
        Out.put(re, "status", u.optInt("relationshipStatus"));
        JSONObject partner = u.has("partner") ? c.state.user(u.optInt("partner")) : null;
        return Out.put(re, "partner", partner == null ? null : Users.user(c, partner));
    }

    /** The album marked "profile" of the user, and the picture in it that is the user's image. */
    private static Object profileAlbum(Api.Call c) {
        JSONObject u = Users.existing(c, c.p.isNull("uid") ? c.uid() : c.p.optInt("uid"));
        JSONObject re = Out.struct("Gallery__HasProfileAlbumRe", 1397);
        Out.put(re, "aid", null);
        Out.put(re, "pid", null);
        JSONArray albums = c.state.list("albums");
        for (int i = 0; i < albums.length(); i++) {
            JSONObject a = albums.optJSONObject(i);
            if (a.optInt("uid") != u.optInt("id") || !a.optBoolean("profile")) continue;
            Out.put(re, "aid", a.optInt("id"));
            JSONArray pics = a.optJSONArray("pictures");
            for (int j = 0; pics != null && j < pics.length(); j++)
                if (pics.optJSONObject(j).optString("picture").equals(u.optString("image"))) Out.put(re, "pid", pics.optJSONObject(j).optInt("id"));
        }
        return re;
    }
}
