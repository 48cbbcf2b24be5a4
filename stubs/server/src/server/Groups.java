package server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * groups.*: the data file's "groups" (members, ride-share directions, topics) and ride sharing
 * ("autoItems", "autoCars"; a user's last ride gives the form's defaults). A group with a joinRule
 * other than "automatically" is joined by request: "pending" until its owner confirms; its
 * "blocked" users can't join, and a user it has invited joins at once.
 */
final class Groups {
    private Groups() {}

    static void register(Api api) {
        api.on("Groups__Join", c -> {
            JSONObject g = group(c, c.p.optInt("gid"));
            if (State.contains(g.optJSONArray("blocked"), c.uid())) throw new Api.Fail("blocked");
            // A group others join by request: the user waits for its admin, unless invited.
            if (!open(g) && !invited(c, g)) return Out.status(!State.contains(g.optJSONArray("members"), c.uid()) && Blogs.mark(c, g, "pending", c.uid(), true));
            uninvite(c, g);
            return Out.status(Blogs.mark(c, g, "members", c.uid(), true));
        });
        api.on("Groups__CancelJoin", c -> {
            if (!Blogs.mark(c, group(c, c.p.optInt("gid")), "pending", c.uid(), false)) throw new Api.Fail("no request");
            return Out.status(true);
        });
        api.on("Groups__ExecuteUserAction", Groups::userAction);
        api.on("Groups__GetMyGroups", c -> groupList(c, g -> State.contains(g.optJSONArray("members"), c.uid())));
        api.on("Groups__GetFriendGroups", c -> groupList(c, g -> {
            JSONArray friends = Users.friendIds(c.state, c.uid());
            for (int i = 0; i < friends.length(); i++) if (State.contains(g.optJSONArray("members"), friends.optInt(i))) return true;
            return false;
        }));
        api.on("Groups__GetRecommended", c -> groupList(c, g -> !State.contains(g.optJSONArray("members"), c.uid())));
        api.on("Groups__EditTopic", Groups::editTopic);
        api.on("Groups__GetTopic", c -> topic(c, topicOf(c, c.p.optInt("tid"))));
        api.on("Groups__DeleteTopic", c -> {
            JSONObject t = topicOf(c, c.p.optInt("tid"));
            if (t.optInt("uid") != c.uid() && group(c, t.optInt("gid")).optInt("owner") != c.uid()) throw new Api.Fail("not your topic");
            JSONArray topics = c.state.list("topics");
            for (int i = 0; i < topics.length(); i++) if (topics.optJSONObject(i) == t) topics.remove(i);
            return Out.status(true);
        });
        api.on("Groups__FollowTopic", c -> Out.status(Blogs.mark(c, topicOf(c, c.p.optInt("tid")), "followers", c.uid(), !c.p.optBoolean("unfollow"))));
        api.on("Groups__LockTopic", c -> lock(c, true));
        api.on("Groups__UnlockTopic", c -> lock(c, false));
        api.on("Groups__SaveVote", Groups::saveVote);
        api.on("Groups__GetMyDiscussions", c -> feed(c, t -> State.contains(group(c, t.optInt("gid")).optJSONArray("members"), c.uid())));
        api.on("Groups__GetFeed", c -> feed(c, t -> State.contains(group(c, t.optInt("gid")).optJSONArray("members"), c.uid())));
        // A group's page: its topics (as its feed shows them) and the posts made to it.
        Api.Method userFeed = api.method("Say__GetUserFeed");
        api.on("Say__GetUserFeed", c -> {
            int gid = c.p.optInt("uid");
            if (!exists(c.state, gid)) return userFeed.call(c);
            List<JSONObject> items = new ArrayList<>();
            JSONArray topics = c.state.list("topics");
            for (int i = 0; i < topics.length(); i++) if (topics.optJSONObject(i).optInt("gid") == gid) items.add(topic(c, topics.optJSONObject(i)).optJSONObject("sayItem"));
            return Say.userFeed(c, p -> p.optInt("gid") == gid, items);
        });
        api.on("Groups__GetAutoDirections", Groups::directions);
        api.on("Groups__GetAutoCars", c -> {
            JSONArray items = new JSONArray();
            JSONArray cars = c.state.list("autoCars");
            for (int i = 0; i < cars.length(); i++) items.put(car(cars.optJSONObject(i)));
            return Out.put(Out.struct("Groups__GetAutoCarsRe", 2607), "items", items);
        });
        api.on("Groups__GetAutoSettings", Groups::autoSettings);
        api.on("Groups__GetAutoItems", Groups::autoItems);
        api.on("Groups__GetAutoItem", c -> autoItem(c, existingRide(c, c.p.optInt("id"))));
        api.on("Groups__SaveAutoItem", Groups::saveAutoItem);
        api.on("Groups__DeleteAutoItem", c -> {
            JSONObject ride = existingRide(c, c.p.optInt("id"));
            if (ride.optInt("uid") != c.uid()) throw new Api.Fail("not your ride");
            JSONArray rides = c.state.list("autoItems");
            for (int i = 0; i < rides.length(); i++) if (rides.optJSONObject(i) == ride) rides.remove(i);
            return Out.status(true);
        });
        Kino.likes(api, 3, c -> liked(c, 3, c.p.optLong("id")), "topicLike", "group", "title");
        Kino.likes(api, 96, c -> liked(c, 96, c.p.optLong("id")), "rideLike", "rideShare", "notes");
    }

    /** What a topic's (like type 3) or a ride's (96) say post, its like's id, stands for. */
    private static JSONObject liked(Api.Call c, int type, long id) {
        return type == 3 ? topicOf(c, (int) (id - 800000)) : existingRide(c, (int) (id - 900000));
    }

    /** A group's id, which a profile is asked for like a user's. */
    static boolean exists(State state, int gid) {
        JSONArray groups = state.list("groups");
        for (int i = 0; i < groups.length(); i++) if (groups.optJSONObject(i).optInt("id") == gid) return true;
        return false;
    }

    /** A group anyone joins at once (its joinRule "automatically", the default). */
    private static boolean open(JSONObject g) {
        return g.optString("joinRule", "automatically").equals("automatically");
    }

    /** Whether someone has invited the signed-in user to the group (a pending invitation of type 5). */
    private static boolean invited(Api.Call c, JSONObject g) {
        JSONArray all = c.state.list("invitations");
        for (int i = 0; i < all.length(); i++) {
            JSONObject inv = all.optJSONObject(i);
            if (inv.optInt("to") == c.uid() && inv.optInt("type", 1) == 5 && inv.optInt("itemId") == g.optInt("id")) return true;
        }
        return false;
    }

    /** The user's invitations to a group they join are done with. */
    private static void uninvite(Api.Call c, JSONObject g) {
        JSONArray all = c.state.list("invitations");
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject inv = all.optJSONObject(i);
            if (inv.optInt("to") == c.uid() && inv.optInt("type", 1) == 5 && inv.optInt("itemId") == g.optInt("id")) all.remove(i);
        }
    }

    /** The group's owner accepts a pending request (action "confirm"); other actions are not served. */
    private static Object userAction(Api.Call c) {
        JSONObject g = group(c, c.p.optInt("gid"));
        if (g.optInt("owner") != c.uid()) throw new Api.Fail("not admin");
        if (!"confirm".equals(c.p.optString("action"))) throw new Api.Fail("unknown action");
        int uid = c.p.optInt("uid");
        if (!Blogs.mark(c, g, "pending", uid, false)) throw new Api.Fail("no request");
        Blogs.mark(c, g, "members", uid, true);
        return Out.put(Out.struct("Groups__ExecuteUserActionRe", 3078), "ok", true);
    }

    static JSONObject group(Api.Call c, int gid) {
        JSONArray groups = c.state.list("groups");
        for (int i = 0; i < groups.length(); i++) if (groups.optJSONObject(i).optInt("id") == gid) return groups.optJSONObject(i);
        throw new Api.Fail("no group");
    }

    /** A group as a Users__UserGroups profile (a group is a kind of user, type 3). */
    static JSONObject groupUser(Api.Call c, JSONObject g) {
        JSONObject o = Out.struct("Users__UserGroups Users__User", 43);
        Out.put(o, "id", g.optInt("id"));
        Out.put(o, "type", 3);
        Out.put(o, "title", g.optString("title"));
        Out.put(o, "url", "/" + g.optString("extUrl"));
        Out.put(o, "urlFull", Users.SITE + "/" + g.optString("extUrl"));
        Out.put(o, "membersCount", g.optJSONArray("members") == null ? 0 : g.optJSONArray("members").length());
        boolean member = State.contains(g.optJSONArray("members"), c.uid());
        Out.put(o, "isMember", member);
        Out.put(o, "isGuest", !member);
        Out.put(o, "status", g.optInt("owner") == c.uid() ? "O" : member ? "P" : State.contains(g.optJSONArray("blocked"), c.uid()) ? "B"
                : State.contains(g.optJSONArray("pending"), c.uid()) ? "N" : invited(c, g) ? "I" : "G");
        Out.put(o, "isAdmin", g.optInt("owner") == c.uid());
        Out.put(o, "canRead", true);
        Out.put(o, "canLeave", member);
        Out.put(o, "groupType", "public");
        // A ride-share group ("auto") has directions.
        Out.put(o, "isAuto", g.optJSONArray("directions") != null);
        Out.put(o, "is18plus", false);
        Out.put(o, "canInvite", member);
        Out.put(o, "canDelete", g.optInt("owner") == c.uid());
        Out.put(o, "joinRule", g.optString("joinRule", "automatically"));
        Out.put(o, "description", g.optString("description"));
        Out.put(o, "hasImage", true);
        return Out.put(o, "image", Pics.userImage(c.server, "group-" + g.optInt("id")));
    }

    private static Object groupList(Api.Call c, java.util.function.Predicate<JSONObject> which) {
        JSONArray list = new JSONArray();
        JSONArray groups = c.state.list("groups");
        for (int i = 0; i < groups.length(); i++) if (which.test(groups.optJSONObject(i))) list.put(groupUser(c, groups.optJSONObject(i)));
        JSONObject re = Out.struct("Groups__GroupList", 1382);
        Out.put(re, "items", list);
        Out.put(re, "count", list.length());
        return Out.put(re, "pgs", 1);
    }

    private static JSONObject place(JSONObject p) {
        JSONObject o = Out.struct("Location__Place", 2771);
        Out.put(o, "id", p.optInt("id"));
        Out.put(o, "type", "city");
        JSONObject at = Out.struct("Base__LatLng", 1506);
        Out.put(at, "lat", p.optDouble("lat"));
        Out.put(o, "location", Out.put(at, "lng", p.optDouble("lng")));
        return Out.put(o, "name", p.optString("name"));
    }

    private static JSONObject direction(JSONObject d) {
        JSONObject o = Out.struct("Groups__AutoDirection Groups__RideShare", 2416);
        Out.put(o, "id", d.optInt("id"));
        Out.put(o, "enabled", true);
        Out.put(o, "fromId", d.optJSONObject("from").optInt("id"));
        Out.put(o, "from", place(d.optJSONObject("from")));
        Out.put(o, "toId", d.optJSONObject("to").optInt("id"));
        return Out.put(o, "to", place(d.optJSONObject("to")));
    }

    private static JSONObject directionOf(JSONObject g, int id) {
        JSONArray dirs = g.optJSONArray("directions");
        for (int i = 0; dirs != null && i < dirs.length(); i++) if (dirs.optJSONObject(i).optInt("id") == id) return dirs.optJSONObject(i);
        return null;
    }

    /** A ride-share group's directions; a group without them is no ride-share group. */
    private static Object directions(Api.Call c) {
        JSONArray dirs = group(c, c.p.optInt("gid")).optJSONArray("directions");
        if (dirs == null) throw new Api.Fail("no ride share");
        JSONArray items = new JSONArray();
        for (int i = 0; i < dirs.length(); i++) items.put(direction(dirs.optJSONObject(i)));
        return Out.put(Out.struct("Groups__GetAutoDirectionsRe", 1878), "items", items);
    }

    private static JSONObject car(JSONObject car) {
        JSONObject o = Out.struct("Groups__AutoCar", 2606);
        Out.put(o, "id", car.optInt("id"));
        return Out.put(o, "name", car.optString("name"));
    }

    private static JSONObject carOf(Api.Call c, int id) {
        JSONArray cars = c.state.list("autoCars");
        for (int i = 0; i < cars.length(); i++) if (cars.optJSONObject(i).optInt("id") == id) return cars.optJSONObject(i);
        return null;
    }

    /** The form's defaults: the car, year, phone and price of the user's last offered ride. */
    private static Object autoSettings(Api.Call c) {
        JSONObject last = null;
        JSONArray rides = c.state.list("autoItems");
        for (int i = 0; i < rides.length(); i++) {
            JSONObject r = rides.optJSONObject(i);
            if (r.optInt("uid") == c.uid() && r.optInt("type") == 1) last = r;
        }
        JSONObject re = Out.struct("Groups__GetAutoSettingsRe", 2439);
        if (last == null) return re;
        JSONObject car = carOf(c, last.optInt("car"));
        if (car != null) Out.put(re, "car", car(car));
        Out.put(re, "carYear", last.optInt("carYear"));
        Out.put(re, "phone", last.optString("phone"));
        return Out.put(re, "price", last.optDouble("price"));
    }

    static JSONObject existingRide(Api.Call c, int id) {
        JSONArray rides = c.state.list("autoItems");
        for (int i = 0; i < rides.length(); i++) if (rides.optJSONObject(i).optInt("id") == id) return rides.optJSONObject(i);
        throw new Api.Fail("no ride");
    }

    /**
     * A group's rides, soonest first: type 1 offers, 2 searches, 3 the user's own, else all; in a
     * direction, from a time, to a time; rides already over are left out (not the user's own).
     */
    private static Object autoItems(Api.Call c) {
        int gid = c.p.optInt("gid");
        int type = c.p.optInt("type");
        int direction = c.p.optInt("direction");
        long from = c.p.optLong("dateTimeFrom");
        long to = c.p.optLong("dateTimeTo");
        long now = Mobile.now();
        List<JSONObject> found = new ArrayList<>();
        JSONArray rides = c.state.list("autoItems");
        for (int i = 0; i < rides.length(); i++) {
            JSONObject r = rides.optJSONObject(i);
            if (gid != 0 && r.optInt("gid") != gid) continue;
            if (type == 3 ? r.optInt("uid") != c.uid() : (type == 1 || type == 2) && r.optInt("type") != type) continue;
            if (type != 3 && r.optLong("dateTimeTo") < now) continue;
            if (direction != 0 && r.optInt("direction") != direction) continue;
            if (from != 0 && r.optLong("dateTimeFrom") < from || to != 0 && r.optLong("dateTimeFrom") > to) continue;
            found.add(r);
        }
        found.sort((a, b) -> Long.compare(a.optLong("dateTimeFrom"), b.optLong("dateTimeFrom")));
        int count = c.p.optInt("count", 20);
        int pg = Math.max(c.p.optInt("pg", 1), 1);
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++) items.put(autoItem(c, found.get(i)));
        JSONObject re = Out.struct("Groups__GetAutoItemsRe", 1860);
        Out.put(re, "items", items);
        Out.put(re, "count", found.size());
        return Out.put(re, "pgs", (found.size() + count - 1) / count);
    }

    /**
     * Offers (type 1) and searches (2) in a ride-share group's direction; a time, a price, seats
     * and a phone with 8 digits are needed; an offer needs a car. Only the user's own ride is edited.
     */
    private static Object saveAutoItem(Api.Call c) {
        JSONObject g = group(c, c.p.optInt("gid"));
        int type = c.p.optInt("type");
        if (type != 1 && type != 2) throw new Api.Fail("invalid type");
        if (c.p.isNull("direction") || directionOf(g, c.p.optInt("direction")) == null) throw new Api.Fail("invalid direction");
        if (c.p.optLong("dateTimeFrom") == 0) throw new Api.Fail("missing dateTimeFrom");
        if (c.p.optInt("seats") <= 0) throw new Api.Fail("missing seats");
        if (c.p.optDouble("price", -1) < 0) throw new Api.Fail("missing price");
        if (c.p.optString("phone", "").replaceAll("[^\\d]", "").length() < 8) throw new Api.Fail("invalid phone");
        if (type == 1 && carOf(c, c.p.optInt("carModel")) == null) throw new Api.Fail("invalid car");
        JSONObject ride;
        if (!c.p.isNull("id") && c.p.has("id")) {
            ride = existingRide(c, c.p.optInt("id"));
            if (ride.optInt("uid") != c.uid()) throw new Api.Fail("not your ride");
        } else {
            int id = 0;
            JSONArray rides = c.state.list("autoItems");
            for (int i = 0; i < rides.length(); i++) id = Math.max(id, rides.optJSONObject(i).optInt("id"));
            ride = Out.put(new JSONObject(), "id", id + 1);
            Out.put(ride, "uid", c.uid());
            Out.put(ride, "created", Mobile.now());
            rides.put(ride);
        }
        Out.put(ride, "gid", g.optInt("id"));
        Out.put(ride, "type", type);
        Out.put(ride, "direction", c.p.optInt("direction"));
        Out.put(ride, "dateTimeFrom", c.p.optLong("dateTimeFrom"));
        Out.put(ride, "dateTimeTo", c.p.optLong("dateTimeTo", c.p.optLong("dateTimeFrom")));
        Out.put(ride, "price", c.p.optDouble("price"));
        Out.put(ride, "seats", c.p.optInt("seats"));
        Out.put(ride, "phone", c.p.optString("phone"));
        Out.put(ride, "notes", c.p.optString("notes", ""));
        Out.put(ride, "regular", c.p.optBoolean("regular"));
        Out.put(ride, "days", c.p.optInt("days"));
        Out.put(ride, "dateRepeatTo", c.p.optLong("dateRepeatTo"));
        Out.put(ride, "backTwo", c.p.optBoolean("backTwo"));
        Out.put(ride, "car", type == 1 ? c.p.optInt("carModel") : 0);
        Out.put(ride, "carYear", type == 1 ? c.p.optInt("carYear") : 0);
        return autoItem(c, ride);
    }

    static JSONObject autoItem(Api.Call c, JSONObject r) {
        JSONObject g = group(c, r.optInt("gid"));
        boolean mine = r.optInt("uid") == c.uid();
        JSONObject o = Out.struct("Groups__AutoItem", 1859);
        Out.put(o, "id", r.optInt("id"));
        Out.put(o, "gid", r.optInt("gid"));
        Out.put(o, "type", r.optInt("type"));
        JSONObject d = directionOf(g, r.optInt("direction"));
        if (d != null) Out.put(o, "direction", direction(d));
        Out.put(o, "dateTimeFrom", r.optLong("dateTimeFrom"));
        Out.put(o, "dateTimeTo", r.optLong("dateTimeTo"));
        Out.put(o, "dateRepeatTo", r.optLong("dateRepeatTo"));
        Out.put(o, "regular", r.optBoolean("regular"));
        Out.put(o, "days", r.optInt("days"));
        Out.put(o, "price", r.optDouble("price"));
        Out.put(o, "seats", r.optInt("seats"));
        Out.put(o, "backTwo", r.optBoolean("backTwo"));
        JSONObject car = carOf(c, r.optInt("car"));
        if (car != null) Out.put(o, "car", car(car));
        Out.put(o, "carYear", r.optInt("carYear"));
        Out.put(o, "phone", r.optString("phone"));
        Out.put(o, "notes", r.optString("notes"));
        Out.put(o, "expired", r.optLong("dateTimeTo") < Mobile.now());
        Out.put(o, "full", false);
        Out.put(o, "canEdit", mine);
        Out.put(o, "canDelete", mine);
        Out.put(o, "canMessage", !mine);
        Out.put(o, "commentCount", Say.commentCount(r, "comments"));
        Out.put(o, "reviewCount", Say.commentCount(c.state.user(r.optInt("uid")), "reviews"));
        Out.put(o, "shortUrl", Users.SITE + "/rideshare/" + r.optInt("id"));
        JSONObject user = c.state.user(r.optInt("uid"));
        if (user != null) Out.put(o, "user", Users.user(c, user));
        // The ride's post, as its page and the feeds show it.
        JSONObject say = sayItem(c, 900000L + r.optInt("id"), r.optInt("uid"), r.optLong("created", r.optLong("dateTimeFrom")), Users.SITE + "/rideshare/" + r.optInt("id"), 96);
        // The feeds name the author (the ride's user) in the group (the say post's user).
        Out.put(o, "sayItem", Out.put(say, "user", groupUser(c, g)));
        return o;
    }

    static JSONObject topicOf(Api.Call c, int tid) {
        JSONArray topics = c.state.list("topics");
        for (int i = 0; i < topics.length(); i++) if (topics.optJSONObject(i).optInt("id") == tid) return topics.optJSONObject(i);
        throw new Api.Fail("no topic");
    }

    private static Object lock(Api.Call c, boolean locked) {
        JSONObject t = topicOf(c, c.p.optInt("tid"));
        if (t.optInt("uid") != c.uid()) throw new Api.Fail("not your topic");
        Out.put(t, "locked", locked);
        return Out.status(true);
    }

    /**
     * A new topic in a group the user is a member of, or the user's own topic changed: a title and
     * some text or a survey; attachments are files the user uploaded to that group.
     */
    private static Object editTopic(Api.Call c) {
        String title = c.p.optString("title", "").trim();
        String body = c.p.isNull("body") ? "" : c.p.optString("body");
        JSONObject survey = c.p.optJSONObject("survey");
        JSONObject t;
        if (!c.p.isNull("tid") && c.p.has("tid")) {
            t = topicOf(c, c.p.optInt("tid"));
            if (t.optInt("uid") != c.uid()) throw new Api.Fail("not your topic");
        } else {
            JSONObject g = group(c, c.p.optInt("gid"));
            if (!State.contains(g.optJSONArray("members"), c.uid())) throw new Api.Fail("not a member");
            t = null;
        }
        if (title.isEmpty()) throw new Api.Fail("missing title");
        if (Blogs.plain(body).isEmpty() && survey == null) throw new Api.Fail("missing text");
        if (survey != null && (survey.optString("question", "").trim().isEmpty() || survey.optJSONArray("answers") == null
                || survey.optJSONArray("answers").length() < 2)) throw new Api.Fail("invalid survey");
        int gid = t == null ? c.p.optInt("gid") : t.optInt("gid");
        JSONArray attach = c.p.optJSONArray("attach");
        JSONArray files = c.state.list("groupAttachments");
        for (int i = 0; attach != null && i < attach.length(); i++) {
            boolean ok = false;
            for (int j = 0; j < files.length(); j++) {
                JSONObject f = files.optJSONObject(j);
                if (f.optInt("id") == attach.optInt(i) && f.optInt("uid") == c.uid() && String.valueOf(gid).equals(f.optString("gid"))) ok = true;
            }
            if (!ok) throw new Api.Fail("invalid attachment");
        }
        if (t == null) {
            int id = 0;
            JSONArray topics = c.state.list("topics");
            for (int i = 0; i < topics.length(); i++) id = Math.max(id, topics.optJSONObject(i).optInt("id"));
            t = Out.put(new JSONObject(), "id", id + 1);
            Out.put(t, "gid", gid);
            Out.put(t, "uid", c.uid());
            Out.put(t, "created", Mobile.now());
            Out.put(t, "followers", new JSONArray().put(c.uid()));
            topics.put(t);
        }
        Out.put(t, "title", title);
        Out.put(t, "body", body);
        Out.put(t, "updated", Mobile.now());
        Out.put(t, "attach", attach == null ? new JSONArray() : attach);
        if (survey != null) {
            JSONArray answers = new JSONArray();
            JSONArray given = survey.optJSONArray("answers");
            for (int i = 0; i < given.length(); i++)
                answers.put(Out.put(Out.put(new JSONObject(), "text", given.optJSONObject(i).optString("text")), "votes", new JSONArray()));
            Out.put(t, "survey", Out.put(Out.put(new JSONObject(), "question", survey.optString("question")), "answers", answers));
        }
        return Out.put(Out.struct("Groups__EditTopicRe", 1598), "topic", topic(c, t));
    }

    /** One vote a user per survey; answerKey is the answer's index. */
    private static Object saveVote(Api.Call c) {
        JSONObject t = topicOf(c, c.p.optInt("topicId"));
        JSONObject survey = t.optJSONObject("survey");
        if (survey == null) throw new Api.Fail("no survey");
        JSONArray answers = survey.optJSONArray("answers");
        int key = c.p.optInt("answerKey", -1);
        if (key < 0 || key >= answers.length()) throw new Api.Fail("invalid answer");
        for (int i = 0; i < answers.length(); i++)
            if (State.contains(answers.optJSONObject(i).optJSONArray("votes"), c.uid())) throw new Api.Fail("already voted");
        answers.optJSONObject(key).optJSONArray("votes").put(c.uid());
        JSONObject re = Out.struct("Groups__SaveVoteRe", 1793);
        Out.put(re, "ok", true);
        return Out.put(re, "survey", survey(c, t));
    }

    private static JSONObject survey(Api.Call c, JSONObject t) {
        JSONObject s = t.optJSONObject("survey");
        JSONArray answers = new JSONArray();
        int total = 0;
        boolean answered = false;
        JSONArray given = s.optJSONArray("answers");
        for (int i = 0; i < given.length(); i++) {
            JSONArray votes = given.optJSONObject(i).optJSONArray("votes");
            JSONObject a = Out.struct("Groups__SurveyAnswer", 2481);
            Out.put(a, "id", i);
            Out.put(a, "text", given.optJSONObject(i).optString("text"));
            Out.put(a, "voteCount", votes.length());
            boolean mine = State.contains(votes, c.uid());
            Out.put(a, "myVote", mine);
            answered |= mine;
            total += votes.length();
            answers.put(a);
        }
        JSONObject o = Out.struct("Groups__Survey", 1717);
        Out.put(o, "question", s.optString("question"));
        Out.put(o, "answers", answers);
        Out.put(o, "answered", answered);
        return Out.put(o, "totalAnswers", total);
    }

    static JSONObject topic(Api.Call c, JSONObject t) {
        JSONObject g = group(c, t.optInt("gid"));
        boolean mine = t.optInt("uid") == c.uid();
        String plain = Blogs.plain(t.optString("body"));
        JSONObject o = Out.struct("Groups__Topic", 1539);
        Out.put(o, "id", t.optInt("id"));
        Out.put(o, "title", t.optString("title"));
        Out.put(o, "jsonText", Blogs.blocks(c, t.optString("body")).toString());
        Out.put(o, "intro", plain.length() > 200 ? plain.substring(0, 200) + "…" : plain);
        Out.put(o, "created", t.optLong("created"));
        Out.put(o, "updated", t.optLong("updated", t.optLong("created")));
        Out.put(o, "locked", t.optBoolean("locked"));
        Out.put(o, "pinned", t.optBoolean("pinned"));
        Out.put(o, "following", State.contains(t.optJSONArray("followers"), c.uid()));
        Out.put(o, "canEdit", mine);
        Out.put(o, "canDelete", mine || g.optInt("owner") == c.uid());
        Out.put(o, "canLock", mine);
        Out.put(o, "canPin", g.optInt("owner") == c.uid());
        Out.put(o, "comCount", Say.commentCount(t, "comments"));
        String url = Users.SITE + "/" + g.optString("extUrl") + "/topic/" + t.optInt("id");
        Out.put(o, "shortUrl", url);
        Out.put(o, "group", groupUser(c, g));
        JSONObject user = c.state.user(t.optInt("uid"));
        if (user != null) Out.put(o, "user", Users.user(c, user));
        if (t.optJSONObject("survey") != null) Out.put(o, "survey", survey(c, t));
        JSONArray attachments = new JSONArray();
        JSONArray ids = t.optJSONArray("attach");
        JSONArray files = c.state.list("groupAttachments");
        for (int i = 0; ids != null && i < ids.length(); i++)
            for (int j = 0; j < files.length(); j++) {
                JSONObject f = files.optJSONObject(j);
                if (f.optInt("id") != ids.optInt(i)) continue;
                JSONObject a = Out.struct("Groups__Attach", 1540);
                Out.put(a, "id", f.optInt("id"));
                Out.put(a, "name", f.optString("name"));
                Out.put(a, "ext", f.optString("ext"));
                Out.put(a, "size", f.optInt("size"));
                attachments.put(Out.put(a, "downloadUrl", c.server.base() + "/pic/" + f.optString("file") + "?dl=1"));
            }
        Out.put(o, "attachments", attachments);
        // Its say post carries it (a Groups event), as the feeds show it: a copy without the say post.
        JSONObject event = Out.put(Out.struct("Say\\Events__Groups Say\\Events__Base", 2374), "type", 3), copy = new JSONObject();
        for (java.util.Iterator<String> k = o.keys(); k.hasNext(); ) { String key = k.next(); Out.put(copy, key, o.opt(key)); }
        JSONObject say = sayItem(c, 800000L + t.optInt("id"), t.optInt("uid"), t.optLong("created"), url, 3);
        // The card's comments are the topic's (type 12), counted.
        Out.put(Out.put(Out.put(say.optJSONObject("comments"), "id", t.optInt("id")), "type", 12), "count", o.optInt("comCount"));
        Out.put(say, "comCount", o.optInt("comCount"));
        Out.put(o, "sayItem", Out.put(say, "event", Out.put(event, "topic", copy)));
        return o;
    }

    /** The say post a topic or a ride is shown as: its likes and comments, what the user may do. */
    static JSONObject sayItem(Api.Call c, long id, int uid, long created, String url, int type) {
        boolean mine = uid == c.uid();
        JSONObject user = c.state.user(uid);
        JSONObject say = Out.struct("Say__Item", 97);
        Out.put(say, "id", id);
        Out.put(say, "created", created);
        if (user != null) Out.put(say, "user", Users.user(c, user));
        Out.put(say, "content", Out.put(Out.struct("Say__ItemContent", 130), "text", ""));
        JSONObject like = Out.struct("Like__GetRe", 81);
        JSONArray likes = liked(c, type, id).optJSONArray("likes");
        Out.put(like, "count", likes == null ? 0 : likes.length());
        Out.put(like, "liked", State.contains(likes, c.uid()));
        Out.put(like, "id", id);
        Out.put(like, "type", type);
        Out.put(say, "like", Out.put(like, "canLike", !mine));
        JSONObject comments = Out.struct("Comments__Base", 3077);
        Out.put(comments, "id", id);
        Out.put(comments, "type", type);
        Out.put(comments, "count", 0);
        Out.put(say, "comments", Out.put(comments, "canComment", true));
        for (String f : new String[] {"canComment", "canLike"}) Out.put(say, f, true);
        for (String f : new String[] {"canDelete", "canEdit"}) Out.put(say, f, mine);
        for (String f : new String[] {"canRecommend", "recommended", "favorite", "pinned", "hideLike", "hideFollow", "canHighlight", "canRemoveTag"}) Out.put(say, f, false);
        Out.put(say, "comCount", 0);
        Out.put(say, "recCount", 0);
        Out.put(say, "views", 0);
        return Out.put(say, "shortUrl", url);
    }

    /** Topics as say posts (a Groups event holding the topic), newest first, 10 a page. */
    private static Object feed(Api.Call c, java.util.function.Predicate<JSONObject> which) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray topics = c.state.list("topics");
        for (int i = 0; i < topics.length(); i++) if (which.test(topics.optJSONObject(i))) found.add(topics.optJSONObject(i));
        found.sort((a, b) -> Long.compare(b.optLong("created"), a.optLong("created")));
        int pg = Math.max(c.p.optInt("pg", 1), 1);
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * 10; i < Math.min(found.size(), pg * 10); i++) items.put(topic(c, found.get(i)).optJSONObject("sayItem"));
        JSONObject posts = Out.struct("Say__Posts", 476);
        Out.put(posts, "posts", items);
        Out.put(posts, "pg", pg);
        Out.put(posts, "fullPg", pg * 10 < found.size());
        return Out.put(Out.struct("Groups__GetPostsRe", 1574), "posts", posts);
    }
}
