package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * account.*: the signed-in user's own data. A verified user can't change the name (CanEdit says
 * why, Edit refuses); e-mail and password changes need the current password; a password change
 * gives a new key; a profile picture is a picture uploaded to /upl/pic/api.php, kept in the user's
 * profile album (made on the first one).
 */
final class Account {
    private Account() {}

    /** Edit's parameters and the user fields they set ("recommend" is kept as recommendOthers). */
    private static final String[][] FIELDS = {
        {"name", "name"}, {"surname", "surname"}, {"city", "city"}, {"about", "about"},
        {"workplace", "workplace"}, {"study", "study"}, {"interests", "interests"}, {"recommend", "recommendOthers"}
    };

    static void register(Api api) {
        api.on("Account__CanEdit", c -> {
            boolean verified = c.me().optBoolean("verified");
            JSONObject re = Out.struct("Account__CanEditRe", 3995);
            Out.put(re, "name", !verified);
            Out.put(re, "nameReason", verified ? "verified" : null);
            Out.put(re, "sex", true);
            return Out.put(re, "sexReason", null);
        });
        api.on("Account__Edit", Account::edit);
        api.on("Account__ChangeEmail", Account::changeEmail);
        api.on("Account__ChangePassword", Account::changePassword);
        api.on("Account__SaveProfilePicture", Account::saveProfilePicture);
    }

    private static Object edit(Api.Call c) {
        JSONObject me = c.me();
        for (String f : new String[] {"name", "surname"}) {
            if (c.p.isNull(f)) continue;
            String value = c.p.optString(f).trim();
            if (value.isEmpty()) throw new Api.Fail("empty " + f);
            if (me.optBoolean("verified") && !value.equals(me.optString(f))) throw new Api.Fail("verified");
        }
        for (String[] f : FIELDS)
            if (!c.p.isNull(f[0])) Out.put(me, f[1], c.p.optString(f[0]).trim());
        return Out.status(true);
    }

    private static Object changeEmail(Api.Call c) {
        String email = c.p.optString("email").trim();
        String password = c.p.optString("password");
        if (email.isEmpty()) throw new Api.Fail("no email");
        if (password.isEmpty()) throw new Api.Fail("no password");
        JSONObject me = c.me();
        if (!password.equals(me.optString("password"))) throw new Api.Fail("wrong password");
        if (email.equalsIgnoreCase(me.optString("email"))) throw new Api.Fail("same email");
        if (c.state.userWhere("email", email) != null) throw new Api.Fail("email used");
        Out.put(me, "email", email);
        return Out.status(true);
    }

    /** The rules of users.ForgotPassChange, after the current password; the reply has a new key. */
    private static Object changePassword(Api.Call c) {
        JSONObject me = c.me();
        String old = c.p.optString("oldPassword");
        String password = c.p.optString("newPassword");
        if (!old.equals(me.optString("password"))) throw new Api.Fail("invalid password");
        if (!password.equals(c.p.optString("newPassword2"))) throw new Api.Fail("password different");
        if (password.equals(old)) throw new Api.Fail("same password");
        if (password.length() < 6) throw new Api.Fail("password length");
        Out.put(me, "password", password);
        JSONObject re = Out.struct("Account__ChangePasswordRe", 1055);
        Out.put(re, "ok", true);
        return Out.put(re, "apiKey", c.state.newSession(c.uid()).key);
    }

    private static Object saveProfilePicture(Api.Call c) throws Exception {
        int id = Integer.parseInt(c.need("tmpId"));
        String name = "f" + id;
        if (!c.state.files.containsKey(name)) throw new Api.Fail("invalid tmpId");
        JSONArray albums = c.state.list("albums");
        JSONObject album = null;
        int lastId = 0;
        for (int i = 0; i < albums.length(); i++) {
            JSONObject a = albums.optJSONObject(i);
            lastId = Math.max(lastId, a.optInt("id"));
            if (a.optInt("uid") == c.uid() && a.optBoolean("profile")) album = a;
        }
        if (album == null) {
            album = new JSONObject().put("id", lastId + 1).put("uid", c.uid()).put("title", "Profila bildes")
                    .put("profile", true).put("time", Mobile.now()).put("pictures", new JSONArray());
            albums.put(album);
        }
        album.getJSONArray("pictures").put(new JSONObject().put("id", id).put("picture", name).put("time", Mobile.now()));
        Out.put(c.me(), "image", name);
        return Out.put(Out.struct("Account__SaveProfilePictureRe", 1682), "pid", id);
    }
}
