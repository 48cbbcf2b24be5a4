package server;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

/** users.*: sign-in, keys, privacy policy and user structs. */
final class Users {
    private Users() {}

    /** The site the app's links name (LinkProcessor routes its paths to screens, no request made). */
    static final String SITE = "https://www.zentabex.lv";

    static void register(Api api) {
        api.open("Users__Login", Users::login);
        api.open("Users__LoginOAuth2", Users::loginOAuth2);
        api.open("Users__GetOAuth2Providers", Users::oauthProviders);
        api.open("Users__ForgotPass", Users::forgotPass);
        api.open("Users__ForgotPassLinkOpened", c -> {
            resetUser(c);
            return null;
        });
        api.open("Users__ForgotPassChange", Users::forgotPassChange);
        api.on("Users__Logout", c -> {
            c.state.sessions.remove(c.session.key);
            c.server.realtime.ended(c.session);
            onlineChanged(c, c.uid());
            return Out.status(true);
        });
        api.on("Users__HasAgreedToPrivacyPolicy", Users::hasAgreed);
        api.on("Users__AgreeToPrivacyPolicy", c -> {
            Out.put(c.me(), "agreedPrivacy", true);
            return Out.status(true);
        });
        api.on("Users__GetById", c -> {
            if (c.state.user(c.p.optInt("uid")) == null && Groups.exists(c.state, c.p.optInt("uid"))) return Groups.groupUser(c, Groups.group(c, c.p.optInt("uid")));
            JSONObject u = user(c, existing(c, c.p.optInt("uid")));
            // Their profile opened: their posts until now are seen (unseenPosts).
            JSONObject seen = c.me().optJSONObject("postsSeen");
            if (seen == null) Out.put(c.me(), "postsSeen", seen = new JSONObject());
            if (c.p.optInt("uid") != c.uid()) Out.put(seen, String.valueOf(c.p.optInt("uid")), Mobile.now());
            return u;
        });
        api.on("Users__GetDefaultInfo", Users::defaultInfo);
        api.on("Users__GetByExtUrl", c -> {
            JSONObject u = c.state.userWhere("extUrl", c.need("extUrl"));
            // A page's address opens the page.
            JSONObject page = u == null ? Pages.page(c.state, "extUrl", c.need("extUrl")) : null;
            return Out.put(Out.struct("Users__GetByExtUrlRe", 1475), "user", u != null ? user(c, u) : page != null ? Pages.business(c, page) : null);
        });
        api.on("Users__GetUserGroups", c -> {
            JSONArray groups = new JSONArray();
            JSONArray list = c.state.list("friendGroups");
            for (int i = 0; i < list.length(); i++) {
                JSONObject g = list.optJSONObject(i);
                if (g.optInt("uid") != c.uid()) continue;
                JSONObject o = Out.struct("Users__Group", 199);
                Out.put(o, "id", g.optInt("id"));
                Out.put(o, "caption", g.optString("caption"));
                Out.put(o, "count", g.optJSONArray("members") == null ? 0 : g.optJSONArray("members").length());
                groups.put(Out.put(o, "active", true));
            }
            return Out.put(Out.struct("Users__GetUserGroupsRe", 792), "groups", groups);
        });
        api.on("Say__GetProfiles", c -> {
            JSONArray profiles = new JSONArray().put(user(c, c.me()));
            JSONArray users = c.state.list("users");
            for (int i = 0; i < users.length(); i++)
                if (State.contains(users.optJSONObject(i).optJSONArray("admins"), c.uid())) profiles.put(user(c, users.optJSONObject(i)));
            return Out.put(Out.struct("Say__GetProfilesRe", 1065), "users", profiles);
        });
        api.on("Users__Get", c -> {
            JSONObject users = new JSONObject();
            JSONArray uids = c.p.optJSONArray("uids");
            for (int i = 0; uids != null && i < uids.length(); i++) {
                JSONObject u = c.state.user(uids.optInt(i));
                if (u != null) Out.put(users, String.valueOf(u.optInt("id")), user(c, u));
            }
            return Out.put(Out.struct("Users__GetRe", 26), "users", users);
        });
    }

    private static Object login(Api.Call c) {
        JSONObject u = c.state.userWhere("email", c.p.optString("email").trim());
        if (u == null || !u.optString("password").equals(c.p.optString("password")))
            throw new Api.Fail("invalid login");
        return signIn(c, u, Out.struct("Users__LoginRe", 303));
    }

    private static Object loginOAuth2(Api.Call c) {
        Integer uid = c.state.oauthTokens.remove(c.need("accessToken"));
        if (uid == null) throw new Api.Fail("invalid token");
        return signIn(c, c.state.user(uid), Out.struct("Users__LoginOAuth2Re", 4742));
    }

    /** A kicked user gets no key: only kicked and the reason. */
    private static JSONObject signIn(Api.Call c, JSONObject u, JSONObject re) {
        String reason = u.optString("kicked", null);
        if (reason != null) {
            Out.put(re, "kicked", 1);
            return Out.put(re, "kickReason", reason);
        }
        Out.put(re, "kicked", 0);
        Out.put(re, "apiKey", c.state.newSession(u.optInt("id")).key);
        Out.put(re, "user", user(c, u));
        onlineChanged(c, u.optInt("id"));
        return re;
    }

    private static Object oauthProviders(Api.Call c) {
        JSONArray providers = new JSONArray();
        JSONArray list = c.state.list("oauthProviders");
        for (int i = 0; i < list.length(); i++) {
            String id = list.optJSONObject(i).optString("id");
            JSONObject p = Out.struct("Users__OAuth2Provider", 4739);
            Out.put(p, "id", id);
            Out.put(p, "endpoint", c.server.base() + "/oauth2/" + id + "/authorize");
            Out.put(p, "tokenEndpoint", c.server.base() + "/oauth2/" + id + "/token");
            providers.put(p);
        }
        return Out.put(Out.struct("Users__GetOAuth2ProvidersRe", 4740), "providers", providers);
    }

    /** Makes a reset hash; the "mail" with the link is the server's log line. */
    private static Object forgotPass(Api.Call c) {
        JSONObject u = c.state.userWhere("email", c.need("email").trim());
        if (u == null) throw new Api.Fail("invalid email");
        String hash = State.token();
        c.state.resets.put(hash, u.optInt("id"));
        System.out.println("Password reset for " + u.optString("email") + ": " + c.server.base() + "/forgot/?h=" + hash);
        return Out.status(true);
    }

    private static JSONObject resetUser(Api.Call c) {
        Integer uid = c.state.resets.get(c.need("hash"));
        if (uid == null) throw new Api.Fail("invalid hash");
        return c.state.user(uid);
    }

    private static Object forgotPassChange(Api.Call c) {
        resetPassword(c.state, c.need("hash"), c.need("password"), c.p.optString("password2"));
        return null;
    }

    /** Sets a new password through a reset hash (the app's call and the reset page). */
    static void resetPassword(State state, String hash, String password, String password2) {
        Integer uid = state.resets.get(hash);
        if (uid == null) throw new Api.Fail("invalid hash");
        if (!password.equals(password2)) throw new Api.Fail("password different");
        if (password.length() < 6) throw new Api.Fail("password easy");
        Out.put(state.user(uid), "password", password);
        state.resets.remove(hash);
    }

    private static Object hasAgreed(Api.Call c) {
        JSONObject policy = c.state.data.optJSONObject("privacyPolicy");
        JSONObject re = Out.struct("Users__HasAgreedToPrivacyPolicyRe", 3916);
        Out.put(re, "ok", c.me().optBoolean("agreedPrivacy"));
        Out.put(re, "googleUMPEnabled", policy.optBoolean("googleUMPEnabled"));
        Out.put(re, "showClose", policy.optBoolean("showClose"));
        Out.put(re, "mainTitle", State.text(policy.opt("mainTitle"), c.lang));
        Out.put(re, "btnTitle", State.text(policy.opt("btnTitle"), c.lang));
        JSONArray text = new JSONArray();
        JSONArray parts = policy.optJSONArray("text");
        for (int i = 0; i < parts.length(); i++) {
            JSONObject part = Out.struct("Users__PrivacyPolicyText", 3915);
            Out.put(part, "type", parts.optJSONObject(i).optString("type"));
            text.put(Out.put(part, "text", State.text(parts.optJSONObject(i).opt("text"), c.lang)));
        }
        return Out.put(re, "text", text);
    }

    private static Object defaultInfo(Api.Call c) {
        JSONObject u = existing(c, c.p.isNull("uid") ? c.uid() : c.p.optInt("uid"));
        JSONObject re = Out.struct("Users__UserDefaultInfo", 1327);
        for (String f : new String[] {"about", "interests", "recommendOthers", "study", "workplace"})
            Out.put(re, f, u.optString(f, null));
        return re;
    }

    /** A user came or went: the friends' online counts changed (realtime command 51). */
    private static void onlineChanged(Api.Call c, int uid) {
        JSONArray friends = friendIds(c.state, uid);
        for (int i = 0; i < friends.length(); i++) c.server.realtime.push(friends.optInt(i), 51, new JSONObject());
    }

    static JSONObject existing(Api.Call c, int uid) {
        JSONObject u = c.state.user(uid);
        if (u == null) throw new Api.Fail("no user");
        return u;
    }

    static boolean friends(State state, int a, int b) {
        JSONArray pairs = state.list("friendships");
        for (int i = 0; i < pairs.length(); i++) {
            JSONArray p = pairs.optJSONArray(i);
            if (p.optInt(0) == a && p.optInt(1) == b || p.optInt(0) == b && p.optInt(1) == a) return true;
        }
        return false;
    }

    static JSONArray friendIds(State state, int uid) {
        JSONArray ids = new JSONArray();
        JSONArray pairs = state.list("friendships");
        for (int i = 0; i < pairs.length(); i++) {
            JSONArray p = pairs.optJSONArray(i);
            if (p.optInt(0) == uid) ids.put(p.optInt(1));
            else if (p.optInt(1) == uid) ids.put(p.optInt(0));
        }
        return ids;
    }

    /** Whether an invitation of this type to this item (0: a friend invitation's) is pending from one to the other. */
    static boolean invited(State state, int from, int to, int type, int item) {
        JSONArray invites = state.list("invitations");
        for (int i = 0; i < invites.length(); i++) {
            JSONObject inv = invites.optJSONObject(i);
            if (inv.optInt("from") == from && inv.optInt("to") == to && inv.optInt("type", 1) == type && inv.optInt("itemId") == item) return true;
        }
        return false;
    }

    /** "www" for a user the data file puts on the web, "mobile" for one with a session. */
    static String online(State state, JSONObject u) {
        if (u.optBoolean("invisible")) return null;
        if (state.online(u.optInt("id"))) return "mobile";
        return u.optString("online", null);
    }

    /** The Users__UserDefault struct of a person, as the signed-in user c sees it. */
    static JSONObject user(Api.Call c, JSONObject u) {
        int id = u.optInt("id");
        int me = c.session == null ? id : c.uid();
        JSONObject o = Out.struct("Users__UserDefault Users__User", 23);
        String name = u.optString("name");
        String surname = u.optString("surname");
        Out.put(o, "id", id);
        Out.put(o, "type", 0);
        Out.put(o, "name", name);
        Out.put(o, "surname", surname);
        Out.put(o, "title", (name + " " + surname).trim());
        // The name in the accusative and dative (the feed's "friends with …", "thanks to …"): the data file's, else the title.
        Out.put(o, "aktitle", u.optString("aktitle", (name + " " + surname).trim()));
        Out.put(o, "dattitle", u.optString("dattitle", (name + " " + surname).trim()));
        Out.put(o, "nickname", u.optString("nickname", null));
        Out.put(o, "deleted", u.optBoolean("deactivated"));
        Out.put(o, "sex", u.optInt("sex"));
        Out.put(o, "city", u.optString("city", null));
        Out.put(o, "lang", u.optString("lang", null));
        Out.put(o, "url", "/" + u.optString("extUrl"));
        Out.put(o, "urlFull", SITE + "/" + u.optString("extUrl"));
        Out.put(o, "isVerified", u.optBoolean("verified"));
        Out.put(o, "isInvisible", id == me && u.optBoolean("invisible"));
        String online = online(c.state, u);
        Out.put(o, "online", online);
        Out.put(o, "lastOnlineEnv", online);
        Out.put(o, "lastSeen", u.optInt("lastSeen"));
        Out.put(o, "relationshipStatus", u.opt("relationshipStatus"));
        Out.put(o, "showAge", u.optBoolean("showAge", true));
        Out.put(o, "showBirthday", u.optBoolean("showBirthday", true));
        String birthday = u.optString("birthday", null);
        if (birthday != null) {
            LocalDate born = LocalDate.parse(birthday);
            LocalDate today = LocalDate.now();
            Out.put(o, "birthday", birthday);
            Out.put(o, "age", born.until(today).getYears());
            Out.put(o, "isBirthday", born.getMonth() == today.getMonth() && born.getDayOfMonth() == today.getDayOfMonth());
            JSONObject date = Out.struct("Base__Date", 1452);
            Out.put(date, "day", born.getDayOfMonth());
            Out.put(date, "month", born.getMonthValue());
            Out.put(o, "birthDate", Out.put(date, "year", born.getYear()));
        }
        JSONArray friends = friendIds(c.state, id);
        Out.put(o, "friendsCount", friends.length());
        int common = 0;
        for (int i = 0; i < friends.length(); i++) if (id != me && friends(c.state, me, friends.optInt(i))) common++;
        Out.put(o, "commonFriends", common);
        // Their say posts since the user last opened their profile ("postsSeen": time by uid; none kept: none).
        JSONObject seen = c.state.user(me).optJSONObject("postsSeen");
        JSONArray posts = c.state.list("posts");
        int unseen = 0;
        for (int i = 0; seen != null && seen.has(String.valueOf(id)) && i < posts.length(); i++) {
            JSONObject p = posts.optJSONObject(i);
            if (p.optInt("uid") == id && p.optLong("time") > seen.optLong(String.valueOf(id)) && Say.sees(c, id, p)) unseen++;
        }
        Out.put(o, "unseenPosts", unseen);
        boolean isFriend = friends(c.state, me, id);
        Out.put(o, "isFriend", isFriend);
        Out.put(o, "isInvited", invited(c.state, me, id, 1, 0));
        Out.put(o, "isFavorite", State.contains(c.state.user(me).optJSONArray("favorites"), id));
        Out.put(o, "canChat", id != me);
        Out.put(o, "canInvite", id != me && !isFriend && !invited(c.state, me, id, 1, 0));
        Out.put(o, "canWave", id != me);
        Out.put(o, "visibleInProfile", true);
        String pic = u.optString("image", null);
        Out.put(o, "hasImage", pic != null);
        // As the real server, a user without a picture still has an image: the default one.
        Out.put(o, "image", Pics.userImage(c.server, pic != null ? pic : "default-user"));
        return o;
    }
}
