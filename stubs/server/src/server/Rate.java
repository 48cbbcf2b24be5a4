package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * rate.*: the top pictures contest, from the data file's "topPictures" (each with its "voters":
 * uid, super, time) and "rateUsers" (a user's super-votes and magnets left; 5 super-votes and no
 * magnets when missing). One vote a picture a user, never on one's own; a super-vote spends one
 * of the voter's super-votes. Who voted is shown only to an owner who paid for top_stats.
 * Achievements follow the rules of "rateAchievements"; harmony is the users one voted for who
 * voted for one too.
 */
final class Rate {
    private Rate() {}

    static final int MAX_SUPER_VOTES = 5;

    static void register(Api api) {
        api.on("Rate__GetInfo", c -> Out.put(Out.struct("Rate__GetInfoRe", 932), "superVotes", superVotesLeft(c)));
        api.on("Rate__Badges", c -> {
            long seen = account(c).optLong("seen");
            int votes = 0;
            for (JSONObject p : pictures(c.state)) {
                if (p.optInt("uid") != c.uid()) continue;
                JSONArray voters = p.optJSONArray("voters");
                for (int i = 0; voters != null && i < voters.length(); i++) if (voters.optJSONObject(i).optLong("time") > seen) votes++;
            }
            return Out.put(Out.struct("Rate__BadgesRe", 3262), "votes", votes);
        });
        api.on("Rate__GetRandomPictures", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : filtered(c))
                if (p.optInt("uid") != c.uid() && voter(p, c.uid()) == null) list.put(picture(c, p));
            JSONObject re = Out.put(Out.struct("Rate__Pictures", 926), "pictures", list);
            return Out.put(re, "count", list.length());
        });
        api.on("Rate__GetLatest", c -> {
            List<JSONObject> list = filtered(c);
            list.sort(Comparator.comparingLong(p -> -p.optLong("time")));
            return items(c, list);
        });
        api.on("Rate__GetBestPictures", c -> items(c, best(c, filtered(c))));
        api.on("Rate__GetSpotlight", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : pictures(c.state)) if (p.optLong("spotlightUntil") > Mobile.now()) list.add(p);
            return items(c, list);
        });
        api.on("Rate__GetFirstpage", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : best(c, filtered(c))) {
                JSONObject fp = Out.put(Out.struct("Rate__FirstpagePicture", 778), "picture", picture(c, p));
                Out.put(fp, "size", list.length() == 0 ? 2 : 1);
                Out.put(fp, "width", 1200);
                Out.put(fp, "height", 1200);
                list.put(Out.put(fp, "relationshipFree", false));
            }
            JSONObject re = Out.put(Out.struct("Rate__Firstpage", 779), "pictures", list);
            return Out.put(re, "superVotes", superVotesLeft(c));
        });
        api.on("Rate__GetPicture", c -> picture(c, existing(c, c.p.optInt("pid"))));
        api.on("Rate__Vote", Rate::vote);
        api.on("Rate__GetMyPictures", Rate::myPictures);
        api.on("Rate__GetMyVotes", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : pictures(c.state)) if (voter(p, c.uid()) != null) list.add(p);
            list.sort(Comparator.comparingLong(p -> -voter(p, c.uid()).optLong("time")));
            JSONObject re = items(c, list, Out.struct("Rate__GetMyVotesRe", 1161));
            return Out.put(re, "pg", Math.max(1, c.p.optInt("pg", 1)));
        });
        api.on("Rate__GetMyHarmony", Rate::harmony);
        api.on("Rate__GetAchievements", Rate::achievements);
        api.on("Rate__GetVoters", Rate::voters);
        api.on("Rate__UseMagnet", c -> {
            JSONObject p = own(c, c.p.optInt("pid"));
            JSONObject account = account(c);
            int magnets = account.optInt("magnets");
            if (magnets <= 0) throw new Api.Fail("no magnets");
            Out.put(account, "magnets", magnets - 1);
            Out.put(p, "time", Mobile.now());
            JSONObject re = Out.put(Out.struct("Rate__UseMagnetRe", 347), "ok", true);
            return Out.put(re, "magnets", magnets - 1);
        });
        api.on("Rate__InSpotlight", c -> {
            JSONObject p = existing(c, c.p.optInt("pid"));
            long until = p.optLong("spotlightUntil");
            JSONObject re = Out.put(Out.struct("Rate__InSpotlightRe", 349), "inSpotlight", until > Mobile.now());
            return Out.put(re, "spotlightTime", until > Mobile.now() ? until : null);
        });
        api.on("Rate__Delete", c -> {
            Gallery.remove(c.state.list("topPictures"), own(c, c.p.optInt("pid")));
            return Out.status(true);
        });
        api.on("Rate__SaveDescription", c -> {
            Out.put(own(c, c.p.optInt("pid")), "description", c.p.optString("description", ""));
            return Out.status(true);
        });
        api.on("Rate__AddPicture", Rate::addPicture);
        api.on("Rate__GetUserFilters", c -> {
            JSONObject filters = account(c).optJSONObject("filters");
            if (filters == null) filters = new JSONObject();
            JSONObject re = Out.put(Out.struct("Rate__FilterValues", 902), "category", filters.optInt("category"));
            Out.put(re, "group", filters.optInt("group"));
            return Out.put(re, "location", filters.optString("location", null));
        });
        api.on("Rate__SetUserFilters", c -> {
            JSONObject filters = new JSONObject();
            for (String k : new String[] {"category", "group", "ageFrom", "ageTo", "location"}) if (c.p.has(k)) filters.put(k, c.p.opt(k));
            Out.put(account(c), "filters", filters);
            return Out.status(true);
        });
        api.on("Rate__StatsAdd", c -> Out.status(true));
        api.on("Rate__ProfilePicInTop", c -> {
            boolean in = false;
            for (JSONObject p : pictures(c.state)) if (p.optInt("uid") == c.uid() && p.optInt("category") == 1) in = true;
            JSONObject re = Out.put(Out.struct("Rate__ProfilePicInTopRe", 901), "picInTop", in);
            Out.put(re, "canAdd", !in && c.me().has("image"));
            return Out.put(re, "willDelete", false);
        });
    }

    // --- state ---

    /** The top pictures by id. */
    static List<JSONObject> pictures(State state) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray a = state.list("topPictures");
        for (int i = 0; i < a.length(); i++) list.add(a.optJSONObject(i));
        list.sort(Comparator.comparingInt(p -> p.optInt("id")));
        return list;
    }

    /** The pictures of the asked category (0 or none: all), of friends only when asked. */
    private static List<JSONObject> filtered(Api.Call c) {
        int category = c.p.optInt("category", 0);
        boolean friends = c.p.optBoolean("friends");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : pictures(c.state)) {
            if (category != 0 && p.optInt("category") != category) continue;
            if (friends && !Users.friends(c.state, c.uid(), p.optInt("uid"))) continue;
            list.add(p);
        }
        return list;
    }

    private static List<JSONObject> best(Api.Call c, List<JSONObject> list) {
        list.sort(Comparator.comparingInt(p -> -p.optInt("votes")));
        return list;
    }

    private static JSONObject existing(Api.Call c, int pid) {
        for (JSONObject p : pictures(c.state)) if (p.optInt("id") == pid) return p;
        throw new Api.Fail("invalid picture");
    }

    private static JSONObject own(Api.Call c, int pid) {
        JSONObject p = existing(c, pid);
        if (p.optInt("uid") != c.uid()) throw new Api.Fail("no access");
        return p;
    }

    private static JSONObject voter(JSONObject p, int uid) {
        JSONArray voters = p.optJSONArray("voters");
        for (int i = 0; voters != null && i < voters.length(); i++)
            if (voters.optJSONObject(i).optInt("uid") == uid) return voters.optJSONObject(i);
        return null;
    }

    /** The caller's entry in "rateUsers" (made on first use). */
    private static JSONObject account(Api.Call c) {
        JSONObject users = c.state.data.optJSONObject("rateUsers");
        if (users == null) Out.put(c.state.data, "rateUsers", users = new JSONObject());
        JSONObject a = users.optJSONObject(String.valueOf(c.uid()));
        if (a == null) Out.put(users, String.valueOf(c.uid()), a = new JSONObject());
        return a;
    }

    private static int superVotesLeft(Api.Call c) {
        return account(c).optInt("superVotes", MAX_SUPER_VOTES);
    }

    // --- structs ---

    static JSONObject picture(Api.Call c, JSONObject p) {
        boolean mine = p.optInt("uid") == c.uid();
        JSONObject vote = voter(p, c.uid());
        JSONObject o = Out.struct("Rate__Picture", 341);
        Out.put(o, "id", p.optInt("id"));
        Out.put(o, "uid", p.optInt("uid"));
        JSONObject u = c.state.user(p.optInt("uid"));
        if (u != null) Out.put(o, "user", Users.user(c, u));
        Out.put(o, "image", Pics.image(c.server, p.optString("picture"), "Base__Image", 434));
        // Its type is its category (1: the profile picture's), as My votes names it.
        Out.put(o, "type", p.optInt("category"));
        Out.put(o, "category", p.optInt("category"));
        Out.put(o, "created", p.optLong("time"));
        Out.put(o, "description", p.optString("description", null));
        Out.put(o, "votes", p.optInt("votes"));
        Out.put(o, "superVotes", p.optInt("superVotes"));
        Out.put(o, "views", p.optInt("views"));
        JSONArray comments = p.optJSONArray("comments");
        Out.put(o, "comments", comments == null ? 0 : comments.length());
        // One's own picture lists who voted, as Rate__GetVoters does.
        if (mine) Out.put(o, "voters", voterList(c, p, false));
        Out.put(o, "canVote", !mine && vote == null);
        Out.put(o, "canSuperVote", !mine && vote == null && superVotesLeft(c) > 0);
        Out.put(o, "hasVoted", vote != null);
        Out.put(o, "hasSuperVoted", vote != null && vote.optBoolean("super"));
        long until = p.optLong("spotlightUntil");
        Out.put(o, "inSpotlight", until > Mobile.now());
        Out.put(o, "spotlightTime", until > Mobile.now() ? until : null);
        Out.put(o, "isLastWeek", false);
        Out.put(o, "place", best(c, pictures(c.state)).indexOf(p) + 1);
        return Out.put(o, "url", Users.SITE + "/rate/?picture=" + p.optInt("id"));
    }

    /** PictureItems for the page asked (pg from 1, 20 a page). */
    private static JSONObject items(Api.Call c, List<JSONObject> list) {
        return items(c, list, Out.struct("Rate__PictureItems", 898));
    }

    private static JSONObject items(Api.Call c, List<JSONObject> list, JSONObject re) {
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * count; i < list.size() && i < pg * count; i++) items.put(picture(c, list.get(i)));
        Out.put(re, "items", items);
        Out.put(re, "count", list.size());
        return Out.put(re, "pgs", (list.size() + count - 1) / count);
    }

    // --- methods ---

    private static Object vote(Api.Call c) throws Exception {
        JSONObject p = existing(c, c.p.optInt("pid"));
        boolean superVote = c.p.optBoolean("superVote");
        if (p.optInt("uid") == c.uid()) throw new Api.Fail("own picture");
        if (voter(p, c.uid()) != null) throw new Api.Fail("already voted");
        JSONObject account = account(c);
        if (superVote) {
            int left = superVotesLeft(c);
            if (left <= 0) throw new Api.Fail("no super votes");
            Out.put(account, "superVotes", left - 1);
            Out.put(p, "superVotes", p.optInt("superVotes") + 1);
        }
        Out.put(p, "votes", p.optInt("votes") + 1);
        JSONArray voters = p.optJSONArray("voters");
        if (voters == null) p.put("voters", voters = new JSONArray());
        voters.put(new JSONObject().put("uid", c.uid()).put("super", superVote).put("time", Mobile.now()));
        News.add(c, p.optInt("uid"), "rateVote", "rate", p.optInt("id"), null).put("image", p.optString("picture"));
        return Out.status(true);
    }

    /** Puts a picture of one's own gallery into the Top, in the category given as type. */
    private static Object addPicture(Api.Call c) throws Exception {
        int pid = c.p.optInt("pid");
        for (JSONObject a : Gallery.all(c.state)) {
            if (a.optInt("uid") != c.uid()) continue;
            for (JSONObject p : Gallery.pictures(a)) {
                if (p.optInt("id") != pid || p.optInt("type") != 0) continue;
                for (JSONObject t : pictures(c.state))
                    if (t.optInt("uid") == c.uid() && p.optString("picture").equals(t.optString("picture"))) throw new Api.Fail("already in top");
                c.state.list("topPictures").put(new JSONObject().put("id", ++c.state.lastFileId).put("uid", c.uid())
                        .put("picture", p.optString("picture")).put("votes", 0).put("category", c.p.optInt("type")).put("time", Mobile.now()));
                return Out.status(true);
            }
        }
        throw new Api.Fail("invalid picture");
    }

    /** One's pictures by category (the upload's picType), with magnets and super-votes left. */
    private static Object myPictures(Api.Call c) {
        List<Integer> ids = new ArrayList<>();
        List<JSONArray> byCategory = new ArrayList<>();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject p : pictures(c.state)) if (p.optInt("uid") == c.uid()) mine.add(p);
        mine.sort(Comparator.comparingLong(p -> -p.optLong("time")));
        for (JSONObject p : mine) {
            int i = ids.indexOf(p.optInt("category"));
            if (i < 0) {
                ids.add(p.optInt("category"));
                byCategory.add(new JSONArray());
                i = ids.size() - 1;
            }
            byCategory.get(i).put(picture(c, p));
        }
        JSONArray categories = new JSONArray();
        for (int i = 0; i < ids.size(); i++) {
            JSONObject cat = Out.put(Out.struct("Rate__Category", 342), "id", ids.get(i));
            categories.put(Out.put(cat, "pictures", byCategory.get(i)));
        }
        JSONObject account = account(c);
        JSONObject re = Out.put(Out.struct("Rate__MyPictures", 343), "categories", categories);
        Out.put(re, "magnets", account.optInt("magnets"));
        Out.put(re, "superVotes", superVotesLeft(c));
        Out.put(re, "isPaid", Services.paid(c, "top_stats"));
        Out.put(re, "canBuyMagnets", true);
        Out.put(re, "lastSeen", account.optLong("seen"));
        Out.put(account, "seen", Mobile.now());
        return re;
    }

    /**
     * Users one voted for who voted for one too, latest first; created is the later of the two
     * votes. Like voters, each is nameless (id 0) without top_stats paid.
     */
    private static Object harmony(Api.Call c) {
        java.util.Map<Integer, Long> created = new java.util.HashMap<>();
        for (JSONObject mine : pictures(c.state)) {
            if (mine.optInt("uid") != c.uid()) continue;
            JSONArray voters = mine.optJSONArray("voters");
            for (int i = 0; voters != null && i < voters.length(); i++) {
                JSONObject v = voters.optJSONObject(i);
                for (JSONObject theirs : pictures(c.state)) {
                    JSONObject back = theirs.optInt("uid") == v.optInt("uid") ? voter(theirs, c.uid()) : null;
                    if (back != null) created.merge(v.optInt("uid"), Math.max(v.optLong("time"), back.optLong("time")), Math::max);
                }
            }
        }
        List<Integer> uids = new ArrayList<>(created.keySet());
        uids.sort(Comparator.comparingLong(u -> -created.get(u)));
        boolean paid = Services.paid(c, "top_stats");
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * count; i < uids.size() && i < pg * count; i++) {
            JSONObject o = Out.put(Out.struct("Rate__HarmonyUser", 1165), "created", created.get(uids.get(i)));
            users.put(Out.put(o, "user", paid ? Users.user(c, c.state.user(uids.get(i))) : Gallery.hidden(c)));
        }
        JSONObject re = Out.put(Out.struct("Rate__GetMyHarmonyRe", 1163), "users", users);
        Out.put(re, "count", uids.size());
        Out.put(re, "pg", pg);
        return Out.put(re, "pgs", (uids.size() + count - 1) / count);
    }

    /**
     * A user's achievements (uid, else the caller's), from the data file's "rateAchievements": one
     * with a place is won by a picture at that place of its category (by votes), one with votes by
     * a picture that has at least that many (inCategory: one a category); hl is type-category,
     * count how many pictures won it.
     */
    private static Object achievements(Api.Call c) {
        int uid = c.p.optInt("uid", c.uid());
        JSONArray rules = c.state.list("rateAchievements");
        JSONArray items = new JSONArray();
        for (int r = 0; r < rules.length(); r++) {
            JSONObject rule = rules.optJSONObject(r);
            java.util.Map<Integer, JSONObject> won = new java.util.TreeMap<>();
            for (JSONObject p : pictures(c.state)) {
                if (p.optInt("uid") != uid) continue;
                int category = rule.has("place") || rule.optBoolean("inCategory") ? p.optInt("category") : 0;
                if (rule.has("place") && (category == 0 || placeInCategory(c, p) != rule.optInt("place"))) continue;
                if (rule.optBoolean("inCategory") && category == 0) continue;
                if (rule.has("votes") && p.optInt("votes") < rule.optInt("votes")) continue;
                JSONObject a = won.get(category);
                if (a == null) {
                    won.put(category, a = Out.struct("Rate__AchievementItem", 909));
                    Out.put(a, "type", rule.optInt("type"));
                    Out.put(a, "category", category);
                    Out.put(a, "hl", rule.optInt("type") + "-" + category);
                    Out.put(a, "caption", State.text(rule.opt("caption"), c.lang));
                }
                Out.put(a, "count", a.optInt("count") + 1);
                Out.put(a, "unlockedTs", Math.max(a.optLong("unlockedTs"), p.optLong("time")));
            }
            for (JSONObject a : won.values()) items.put(a);
        }
        JSONObject re = Out.put(Out.struct("Rate__GetAchievementsRe", 910), "items", items);
        Out.put(re, "count", items.length());
        return Out.put(re, "pgs", 1);
    }

    private static int placeInCategory(Api.Call c, JSONObject p) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : pictures(c.state)) if (q.optInt("category") == p.optInt("category")) list.add(q);
        return best(c, list).indexOf(p) + 1;
    }

    /** Who voted for one's picture; without top_stats paid, each voter is nameless (id 0). */
    private static Object voters(Api.Call c) {
        JSONArray list = voterList(c, own(c, c.p.optInt("pid")), "super".equals(c.p.optString("type")));
        JSONObject re = Out.put(Out.struct("Rate__GetVotersRe", 361), "voters", list);
        Out.put(re, "count", list.length());
        Out.put(re, "pg", 1);
        return Out.put(re, "pgs", 1);
    }

    /** A picture's voters, latest first (only super-votes when asked), nameless unless paid. */
    private static JSONArray voterList(Api.Call c, JSONObject p, boolean superOnly) {
        boolean paid = Services.paid(c, "top_stats");
        JSONArray list = new JSONArray();
        JSONArray voters = p.optJSONArray("voters");
        for (int i = voters == null ? -1 : voters.length() - 1; i >= 0; i--) {
            JSONObject v = voters.optJSONObject(i);
            if (superOnly && !v.optBoolean("super")) continue;
            JSONObject o = Out.struct("Rate__Voter", 353);
            Out.put(o, "uid", paid ? v.optInt("uid") : 0);
            Out.put(o, "user", paid ? Users.user(c, c.state.user(v.optInt("uid"))) : Gallery.hidden(c));
            Out.put(o, "superVote", v.optBoolean("super"));
            list.put(Out.put(o, "created", v.optLong("time")));
        }
        return list;
    }
}
