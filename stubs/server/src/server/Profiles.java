package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a profile screen asks about a person besides the user struct: blocks, friendship, what the
 * signed-in user may do there (message, gift, favourite), the relationship, the profile picture's
 * album, the element game (d.elementi.Get: none runs), reports to support (the advert slots are Ads').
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
        api.on("D\\Elementi__Get", c -> {
            Users.existing(c, c.p.optInt("fid"));
            // No element game runs here: the data file holds none.
            JSONObject re = Out.struct("D\\Elementi__GetRe", 4989);
            Out.put(re, "isGameActive", false);
            return Out.put(re, "hasElement", false);
        });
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
