package server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * account.*: the signed-in user's own data (GetPhone: the data file's "phone"). A verified user can't change the name (CanEdit says
 * why, Edit refuses); e-mail and password changes need the current password; a password change
 * gives a new key; a profile picture is a picture uploaded to /upl/pic/api.php, kept in the user's
 * profile album (made on the first one). The picture studio's frames are the data file's "frames"
 * (each drawn as a plain ring); the frame page /upl/pic/frame.php puts one on a picture of the user
 * (or one just uploaded) and makes the result the profile picture. Mobile.GetAuthToken signs an
 * address with a new key of the caller.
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
        api.on("Account__GetPhone", c -> {
            String phone = c.me().optString("phone", null);
            JSONObject re = Out.struct("Account__Phone", 967);
            Out.put(re, "phone", phone);
            return Out.put(re, "phoneNorm", phone == null ? null : phone.replaceAll("[^0-9]", ""));
        });
        api.on("Pic__GetFrames", c -> {
            JSONArray frames = new JSONArray(), list = c.state.list("frames");
            for (int i = 0; i < list.length(); i++) {
                JSONObject f = list.optJSONObject(i), frame = Out.struct("Pic__Frame", 3960);
                String name = "frame-" + f.optInt("id");
                c.state.files.putIfAbsent(name, new State.File("image/png", ring(name, 400)));
                Out.put(frame, "id", f.optInt("id"));
                Out.put(frame, "title", f.optString("title"));
                Out.put(frame, "category", f.optInt("category"));
                Out.put(frame, "badge", f.optBoolean("badge"));
                frames.put(Out.put(frame, "image", Pics.image(c.server, name, "Base__Image", 434)));
            }
            return Out.put(Out.struct("Pic__GetFramesRe", 3961), "frames", frames);
        });
        api.on("Mobile__GetAuthToken", c -> {
            String url = c.need("url");
            String signed = url + (url.contains("?") ? "&" : "?") + "apikey=" + c.state.newSession(c.uid()).key;
            return Out.put(Out.struct("Mobile__GetAuthTokenRe", 1287), "url", signed);
        });
    }

    /** A frame: a square ring in a colour drawn from its name, the middle left clear. */
    private static byte[] ring(String name, int size) throws Exception {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.8f));
        g.setStroke(new BasicStroke(size / 8f));
        g.drawRect(size / 16, size / 16, size - size / 8, size - size / 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The frame page (pid, source: profile/gallery = a picture of the user's albums, upload = an
     * uploaded file; frame; x, y: the centre in percent; zoom: percent of the fitted size): the
     * picture cut square there, with the frame over it, becomes the profile picture.
     */
    static JSONObject frame(Server server, int uid, Map<String, String> v) throws Exception {
        State state = server.state;
        JSONObject frame = null;
        JSONArray frames = state.list("frames");
        for (int i = 0; i < frames.length(); i++)
            if (String.valueOf(frames.optJSONObject(i).optInt("id")).equals(v.get("frame"))) frame = frames.optJSONObject(i);
        if (frame == null) return new JSONObject().put("ok", false).put("error", "invalid frame");
        String pid = v.getOrDefault("pid", ""), picture = null;
        if ("upload".equals(v.get("source"))) {
            if (state.files.containsKey("f" + pid)) picture = "f" + pid;
        } else {
            JSONArray albums = state.list("albums");
            for (int i = 0; i < albums.length(); i++) {
                JSONArray pics = albums.optJSONObject(i).optJSONArray("pictures");
                if (albums.optJSONObject(i).optInt("uid") != uid || pics == null) continue;
                for (int j = 0; j < pics.length(); j++)
                    if (String.valueOf(pics.optJSONObject(j).optInt("id")).equals(pid)) picture = pics.optJSONObject(j).optString("picture");
            }
        }
        if (picture == null) return new JSONObject().put("ok", false).put("error", "invalid picture");
        State.File file = state.files.get(picture);
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(file != null ? file.bytes : Pics.png(picture, 800)));
        if (src == null) return new JSONObject().put("ok", false).put("error", "not a picture");
        int w = src.getWidth(), h = src.getHeight();
        int side = Math.min(w, h) * 100 / Math.max(100, Integer.parseInt(v.getOrDefault("zoom", "100")));
        int left = Math.max(0, Math.min(w - side, w * Integer.parseInt(v.getOrDefault("x", "50")) / 100 - side / 2));
        int top = Math.max(0, Math.min(h - side, h * Integer.parseInt(v.getOrDefault("y", "50")) / 100 - side / 2));
        int size = 800;
        BufferedImage out = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, size, size, left, top, left + side, top + side, null);
        g.drawImage(ImageIO.read(new ByteArrayInputStream(ring("frame-" + frame.optInt("id"), size))), 0, 0, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        int id = ++state.lastFileId;
        state.files.put("f" + id, new State.File("image/png", bytes.toByteArray()));
        profilePicture(state, uid, id, "f" + id).put("frame", frame.optInt("id"));
        return new JSONObject().put("ok", true);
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
        profilePicture(c.state, c.uid(), id, name);
        return Out.put(Out.struct("Account__SaveProfilePictureRe", 1682), "pid", id);
    }

    /** The picture joins the user's profile album (made on the first one) and is the user's image; its entry. */
    private static JSONObject profilePicture(State state, int uid, int id, String name) throws Exception {
        JSONArray albums = state.list("albums");
        JSONObject album = null;
        int lastId = 0;
        for (int i = 0; i < albums.length(); i++) {
            JSONObject a = albums.optJSONObject(i);
            lastId = Math.max(lastId, a.optInt("id"));
            if (a.optInt("uid") == uid && a.optBoolean("profile")) album = a;
        }
        if (album == null) {
            album = new JSONObject().put("id", lastId + 1).put("uid", uid).put("title", "Profila bildes")
                    .put("profile", true).put("time", Mobile.now()).put("pictures", new JSONArray());
            albums.put(album);
        }
        JSONObject picture = new JSONObject().put("id", id).put("picture", name).put("time", Mobile.now());
        album.getJSONArray("pictures").put(picture);
        Out.put(state.user(uid), "image", name);
        return picture;
    }
}
