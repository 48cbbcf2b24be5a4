package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Friend lists (users.Friends, FriendsOnline, GetLastOnline, FriendsClosest, Favorites, PYMK,
 * RemovePYMK, GetCommonFriends) and invitations (invitations.Get, Send, Accept, Deny, Cancel, bluetooth
 * GetHash, Connect), all from the data file's "friendships", "favorites" and "invitations".
 */
final class Friends {
    private Friends() {}

    static void register(Api api) {
        api.on("Users__Friends", c -> page(c, Out.struct("Users__FriendsRe", 29), friendsOf(c, uidOrMe(c))));
        api.on("Users__FriendsOnline", c -> page(c, Out.struct("Users__FriendsRe", 29),
                filter(friendsOf(c, uidOrMe(c)), u -> Users.online(c.state, u) != null)));
        api.on("Users__GetLastOnline", c -> {
            List<JSONObject> offline = filter(friendsOf(c, uidOrMe(c)), u -> Users.online(c.state, u) == null);
            offline.sort(Comparator.comparingInt((JSONObject u) -> u.optInt("lastSeen")).reversed());
            return page(c, Out.struct("Users__FriendsRe", 29), offline);
        });
        api.on("Users__FriendsClosest", c -> {
            List<JSONObject> friends = friendsOf(c, uidOrMe(c));
            friends.sort(Comparator.comparingInt((JSONObject u) -> -written(c, uidOrMe(c), u.optInt("id"))));
            return page(c, Out.struct("Users__FriendsRe", 29), friends);
        });
        api.on("Users__Favorites", Friends::favorites);
        api.on("Users__PYMK", c -> page(c, Out.struct("Users__FriendsRe", 29), pymk(c)));
        api.on("Users__RemovePYMK", c -> {
            JSONObject me = c.me();
            if (me.optJSONArray("pymkRemoved") == null) Out.put(me, "pymkRemoved", new JSONArray());
            me.optJSONArray("pymkRemoved").put(Users.existing(c, Integer.parseInt(c.need("uid"))).optInt("id"));
            return Out.status(true);
        });
        api.on("Users__GetCommonFriends", c -> {
            int uid = c.p.isNull("uid") ? c.uid() : c.p.optInt("uid");
            int fid = Users.existing(c, Integer.parseInt(c.need("fid"))).optInt("id");
            return page(c, Out.struct("Users__GetCommonFriendsRe", 1438),
                    filter(friendsOf(c, uid), u -> Users.friends(c.state, fid, u.optInt("id"))));
        });
        api.on("Invitations__Get", Friends::invitations);
        api.on("Invitations__Send", Friends::send);
        api.on("Invitations__Accept", c -> {
            JSONObject inv = myInvitation(c);
            int item = inv.optInt("itemId");
            switch (inv.optInt("type", 1)) {
                case 5: Blogs.mark(c, Groups.group(c, item), "members", c.uid(), true); break;
                case 10: Events.mark(c, Events.existing(c, item), "attending"); break;
                case 11: Kino.mark(c, Pages.existing(c, item), "followers", true); break;
                // An app's invitation adds nothing: the user opens the app by its link.
                case 3: break;
                default:
                    if (!Users.friends(c.state, inv.optInt("from"), c.uid()))
                        c.state.list("friendships").put(new JSONArray().put(inv.optInt("from")).put(c.uid()));
            }
            remove(c, inv);
            return Out.status(true);
        });
        api.on("Invitations__Deny", c -> {
            remove(c, myInvitation(c));
            return Out.status(true);
        });
        api.on("Invitations__Cancel", Friends::cancel);
        api.on("Invitations\\Bluetooth__GetHash", c -> {
            String hash = State.token();
            hashes(c).put(hash, c.uid());
            return Out.put(Out.struct("Invitations\\Bluetooth__GetHashRe", 3518), "hash", hash);
        });
        api.on("Invitations\\Bluetooth__Connect", Friends::connect);
    }

    private static int uidOrMe(Api.Call c) {
        return c.p.isNull("uid") ? c.uid() : c.p.optInt("uid");
    }

    private static List<JSONObject> friendsOf(Api.Call c, int uid) {
        List<JSONObject> users = new ArrayList<>();
        JSONArray ids = Users.friendIds(c.state, uid);
        for (int i = 0; i < ids.length(); i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null) users.add(u);
        }
        return users;
    }

    private static List<JSONObject> filter(List<JSONObject> users, java.util.function.Predicate<JSONObject> keep) {
        users.removeIf(keep.negate());
        return users;
    }

    /** How many messages from one user are in the conversations that the other is a member of. */
    private static int written(Api.Call c, int from, int to) {
        int n = 0;
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (!State.contains(conv.optJSONArray("members"), to)) continue;
            JSONArray msgs = conv.optJSONArray("messages");
            for (int j = 0; msgs != null && j < msgs.length(); j++) if (msgs.optJSONObject(j).optInt("from") == from) n++;
        }
        return n;
    }

    /** One page (pg from 1, count a page) of users: count is all of them, pgs the pages. */
    private static JSONObject page(Api.Call c, JSONObject re, List<JSONObject> all) {
        int count = c.p.optInt("count", 20) > 0 ? c.p.optInt("count", 20) : 20;
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(all.size(), pg * count); i++) users.put(Users.user(c, all.get(i)));
        Out.put(re, "count", all.size());
        Out.put(re, "pg", pg);
        Out.put(re, "pgs", (all.size() + count - 1) / count);
        return Out.put(re, "users", users);
    }

    /** The signed-in user's favourites; with friends set, only those who are friends. */
    private static Object favorites(Api.Call c) {
        JSONArray ids = c.me().optJSONArray("favorites");
        List<JSONObject> users = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null && (!c.p.optBoolean("friends") || Users.friends(c.state, c.uid(), u.optInt("id")))) users.add(u);
        }
        return page(c, Out.struct("Users__FriendsRe", 29), users);
    }

    /**
     * Friends of friends who are not friends, not removed by the user, with no invitation pending
     * either way; most common friends first.
     */
    private static List<JSONObject> pymk(Api.Call c) {
        int me = c.uid();
        JSONArray removed = c.me().optJSONArray("pymkRemoved");
        List<JSONObject> people = new ArrayList<>();
        for (JSONObject friend : friendsOf(c, me)) {
            for (JSONObject u : friendsOf(c, friend.optInt("id"))) {
                int id = u.optInt("id");
                if (id != me && !Users.friends(c.state, me, id) && !State.contains(removed, id) && !people.contains(u)
                        && !Users.invited(c.state, me, id, 1, 0) && !Users.invited(c.state, id, me, 1, 0)) people.add(u);
            }
        }
        people.sort(Comparator.comparingInt((JSONObject u) -> -common(c, me, u.optInt("id"))).thenComparingInt(u -> u.optInt("id")));
        return people;
    }

    private static int common(Api.Call c, int a, int b) {
        int n = 0;
        JSONArray ids = Users.friendIds(c.state, a);
        for (int i = 0; i < ids.length(); i++) if (Users.friends(c.state, b, ids.optInt(i))) n++;
        return n;
    }

    /** An invitation's id; entries the data file gives without one get the next free id. */
    private static int id(Api.Call c, JSONObject inv) {
        if (!inv.has("id")) {
            int max = 0;
            JSONArray all = c.state.list("invitations");
            for (int i = 0; i < all.length(); i++) max = Math.max(max, all.optJSONObject(i).optInt("id"));
            Out.put(inv, "id", max + 1);
        }
        return inv.optInt("id");
    }

    private static Object invitations(Api.Call c) {
        List<JSONObject> mine = new ArrayList<>();
        JSONArray all = c.state.list("invitations");
        for (int i = 0; i < all.length(); i++) {
            JSONObject inv = all.optJSONObject(i);
            Integer type = c.p.isNull("type") ? null : c.p.optInt("type");
            if (inv.optInt("to") == c.uid() && (type == null || type == inv.optInt("type", 1))) mine.add(inv);
        }
        mine.sort(Comparator.comparingLong((JSONObject inv) -> inv.optLong("time")).reversed());
        int count = c.p.optInt("count", 20) > 0 ? c.p.optInt("count", 20) : 20;
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(mine.size(), pg * count); i++) items.put(item(c, mine.get(i)));
        JSONObject re = Out.struct("Invitations__Invitations", 449);
        Out.put(re, "count", mine.size());
        Out.put(re, "pg", pg);
        Out.put(re, "pgs", (mine.size() + count - 1) / count);
        return Out.put(re, "items", items);
    }

    /**
     * An Invitations__Item; its base (title, accept text) comes from the data file's
     * invitationTypes, the title naming the group, event, page or app (%s) its link leads to.
     */
    private static JSONObject item(Api.Call c, JSONObject inv) {
        int type = inv.optInt("type", 1);
        JSONObject kind = c.state.data.optJSONObject("invitationTypes").optJSONObject(String.valueOf(type));
        JSONObject base = Out.struct("Invitations__Base", 448);
        JSONObject to = type == 1 ? null : profile(c, type, inv.optInt("itemId"));
        Out.put(base, "title", String.format(State.text(kind.opt("title"), c.lang), to == null ? null : to.optString("title")));
        Out.put(base, "acceptText", State.text(kind.opt("acceptText"), c.lang));
        Out.put(base, "canAccept", true);
        Out.put(base, "hasExpired", false);
        Out.put(base, "link", to == null ? "/" + c.state.user(inv.optInt("from")).optString("extUrl")
                : type == 5 ? "/groups" + to.optString("url") + "_" + to.optInt("id") : to.optString("url"));
        JSONObject item = Out.struct("Invitations__Item", 447);
        Out.put(item, "id", id(c, inv));
        Out.put(item, "type", type);
        Out.put(item, "base", base);
        Out.put(item, "created", inv.optLong("time"));
        Out.put(item, "isNew", true);
        Out.put(item, "senderId", inv.optInt("from"));
        Out.put(item, "receiverId", inv.optInt("to"));
        Out.put(item, "sender", Users.user(c, c.state.user(inv.optInt("from"))));
        Out.put(item, "receiver", Users.user(c, c.me()));
        return Out.put(item, "text", inv.optString("text", null));
    }

    /** The invitation with the request's id, sent to the signed-in user. */
    private static JSONObject myInvitation(Api.Call c) {
        int id = Integer.parseInt(c.need("id"));
        JSONArray all = c.state.list("invitations");
        for (int i = 0; i < all.length(); i++) {
            JSONObject inv = all.optJSONObject(i);
            if (id(c, inv) == id && inv.optInt("to") == c.uid()) return inv;
        }
        throw new Api.Fail("no invitation");
    }

    private static void remove(Api.Call c, JSONObject inv) {
        JSONArray all = c.state.list("invitations");
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i) == inv) all.remove(i);
    }

    /**
     * Withdraws the signed-in user's pending invitations of the type sent (a friend invitation's
     * by default) to the people named (uid, uids); none pending answers an error.
     */
    private static Object cancel(Api.Call c) {
        int type = c.p.optInt("type", 1);
        JSONArray to = new JSONArray();
        if (!c.p.isNull("uid")) to.put(c.p.optInt("uid"));
        for (int i = 0; c.p.optJSONArray("uids") != null && i < c.p.optJSONArray("uids").length(); i++) to.put(c.p.optJSONArray("uids").optInt(i));
        if (to.length() == 0) throw new Api.Fail("missing uid");
        boolean found = false;
        JSONArray all = c.state.list("invitations");
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject inv = all.optJSONObject(i);
            if (inv.optInt("from") == c.uid() && inv.optInt("type", 1) == type && State.contains(to, inv.optInt("to"))) {
                all.remove(i);
                found = true;
            }
        }
        if (!found) throw new Api.Fail("no invitation");
        return Out.status(true);
    }

    /** Hashes given by GetHash, to their user ids (kept in memory with the state). */
    private static JSONObject hashes(Api.Call c) {
        if (!c.state.data.has("bluetoothHashes")) Out.put(c.state.data, "bluetoothHashes", new JSONObject());
        return c.state.data.optJSONObject("bluetoothHashes");
    }

    /**
     * A hash a nearby device sent: its owner invites the signed-in user (the invitation appears in
     * the signed-in user's list). BluetoothLeServer reads the error "already friend".
     */
    private static Object connect(Api.Call c) {
        String hash = c.need("hash");
        if (!hashes(c).has(hash)) throw new Api.Fail("invalid hash");
        int from = hashes(c).optInt(hash);
        if (from == c.uid()) throw new Api.Fail("same user");
        if (Users.friends(c.state, from, c.uid())) throw new Api.Fail("already friend");
        invite(c, from, c.uid(), 1, 0, null);
        return Out.status(true);
    }

    /** The profile of an invitation's item: a group (type 5), an event (10), a page (11) or an app (3). */
    private static JSONObject profile(Api.Call c, int type, int item) {
        switch (type) {
            case 5: return Groups.groupUser(c, Groups.group(c, item));
            case 10: return Events.user(c, Events.existing(c, item));
            case 11: return Pages.business(c, Pages.existing(c, item));
            default:
                if (Apps.app(c.state, item) == null) throw new Api.Fail("no app");
                return Apps.userApi(c, Apps.app(c.state, item));
        }
    }

    /**
     * The signed-in user invites the people named (fid, uid, uids), with the type sent (one the
     * data file's invitationTypes names), the item (itemId: the group, event, page or app, which
     * must exist; none for a friend invitation) and the text (extra); each shows in that person's list.
     */
    private static Object send(Api.Call c) throws Exception {
        int type = c.p.optInt("type", 1);
        if (!c.state.data.optJSONObject("invitationTypes").has(String.valueOf(type))) throw new Api.Fail("invalid type");
        int item = type == 1 ? 0 : profile(c, type, c.p.optInt("itemId")).optInt("id");
        JSONArray to = new JSONArray();
        for (String k : new String[] {"fid", "uid"}) if (!c.p.isNull(k)) to.put(c.p.optInt(k));
        for (int i = 0; c.p.optJSONArray("uids") != null && i < c.p.optJSONArray("uids").length(); i++) to.put(c.p.optJSONArray("uids").optInt(i));
        if (to.length() == 0) throw new Api.Fail("missing uid");
        for (int i = 0; i < to.length(); i++) {
            int uid = Users.existing(c, to.optInt(i)).optInt("id");
            if (uid == c.uid()) throw new Api.Fail("same user");
            if (type == 1 && Users.friends(c.state, c.uid(), uid)) throw new Api.Fail("already friend");
            invite(c, c.uid(), uid, type, item, c.p.optString("extra", null));
            // a group's invitation is also a notice, its address the group's, as the invitation's link
            if (type == 5) News.add(c, uid, "groupInvite", null, item, profile(c, type, item).optString("title"))
                    .put("url", Users.SITE + "/groups" + profile(c, type, item).optString("url") + "_" + item);
        }
        return Out.status(true);
    }

    /** A new invitation, unless one of the same type and item from the same person to the same person is pending. */
    private static void invite(Api.Call c, int from, int to, int type, int item, String text) {
        if (Users.invited(c.state, from, to, type, item)) return;
        JSONObject inv = new JSONObject();
        Out.put(inv, "from", from);
        Out.put(inv, "to", to);
        Out.put(inv, "time", System.currentTimeMillis() / 1000);
        Out.put(inv, "type", type);
        if (item != 0) Out.put(inv, "itemId", item);
        if (text != null) Out.put(inv, "text", text);
        c.state.list("invitations").put(inv);
        id(c, inv);
    }
}
