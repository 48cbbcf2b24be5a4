package server;

import org.json.JSONArray;
import org.json.JSONObject;

/** mobile.* and android.*: session bootstrap, version gate, badges, push keys and the app's animations. */
final class Mobile {
    private Mobile() {}

    static void register(Api api) {
        api.on("Mobile__Init", Mobile::init);
        api.open("Mobile__CheckVersion", Mobile::checkVersion);
        api.on("Mobile__ChangeTimezone", c -> {
            Out.put(c.me(), "timezone", c.need("timezone"));
            return Out.status(true);
        });
        api.on("Mobile__Counts", Mobile::counts);
        api.on("Mobile__OpenMenu", c -> {
            Out.put(c.me(), "menuOpenedAt", now());
            return Out.status(true);
        });
        api.on("Mobile__SyncContacts", Mobile::syncContacts);
        api.on("Android__Dump", c -> {
            JSONObject dump = new JSONObject();
            Out.put(dump, "uid", c.uid());
            Out.put(dump, "tables", new JSONArray(c.need("json")));
            c.state.list("dumps").put(Out.put(dump, "time", now()));
            System.out.println("Database dump from user " + c.uid() + ": " + dump.optJSONArray("tables").length() + " tables");
            return Out.status(true);
        });
        api.on("Android__Init", Mobile::androidInit);
        api.on("Android__SaveKey", c -> {
            c.session.pushKeys.add(c.need("key"));
            return Out.status(true);
        });
        api.on("Android__DeleteKey", c -> Out.status(c.session.pushKeys.remove(c.need("key"))));
        api.on("Mobile__GetAnimations", c -> {
            JSONArray items = new JSONArray();
            JSONArray all = c.state.list("animations");
            for (int i = 0; i < all.length(); i++) {
                JSONObject a = all.optJSONObject(i);
                JSONObject item = Out.struct("Mobile__Animation", 2844);
                Out.put(item, "type", a.optInt("type"));
                Out.put(item, "version", a.optInt("version"));
                Out.put(item, "speed", a.optDouble("speed", 1));
                items.put(Out.put(item, "url", c.server.base() + "/anim/" + a.optString("file") + ".json"));
            }
            return Out.put(Out.struct("Mobile__GetAnimationsRe", 2842), "items", items);
        });
    }

    /**
     * GET /anim/<file>.json: a Lottie animation the data file's "animations" name, read from
     * stubs/server/anim/.
     */
    static void animation(Server server, com.sun.net.httpserver.HttpExchange ex, String name) throws java.io.IOException {
        boolean listed = false;
        synchronized (server.state) {
            JSONArray all = server.state.list("animations");
            for (int i = 0; i < all.length(); i++) listed |= (all.optJSONObject(i).optString("file") + ".json").equals(name);
        }
        if (!listed) {
            Server.send(ex, 404, "text/plain", ("not found: " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        Server.send(ex, 200, "application/json", java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server/anim", name)));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Object init(Api.Call c) {
        JSONObject me = c.me();
        JSONObject settings = c.state.settings();
        JSONObject chat = Out.struct("Mobile__ChatSettings", 395);
        Out.put(chat, "host", "localhost");
        Out.put(chat, "port", c.server.realtimePort());
        Out.put(chat, "hash", c.session.hash);
        Out.put(chat, "ts", now());
        Out.put(chat, "invisibility", me.optBoolean("invisible") ? 1 : 0);
        Out.put(chat, "autologin", true);
        Out.put(chat, "offline", false);
        Out.put(chat, "proxy", false);
        Out.put(chat, "reset", false);
        for (String f : new String[] {"withGalleryStats", "withOnlineEvents", "withProfileNews", "withSmileys", "withSound"})
            Out.put(chat, f, me.optBoolean(f, true));
        JSONObject re = Out.struct("Mobile__InitRe", 396);
        Out.put(re, "chatSettings", chat);
        Out.put(re, "tz", me.optString("timezone", settings.optString("timezone")));
        Out.put(re, "sayRefresh", settings.optInt("sayRefresh"));
        Out.put(re, "saySwitch", settings.optInt("saySwitch"));
        Out.put(re, "bleInvitations", settings.optBoolean("bleInvitations"));
        return Out.put(re, "worec", settings.optBoolean("worec"));
    }

    /** An update when the app's build is older than the latest; forced when older than the minimum. */
    private static Object checkVersion(Api.Call c) {
        JSONObject app = c.state.settings().optJSONObject("app");
        int build = c.p.optInt("appBuild");
        JSONObject re = Out.struct("Mobile__CheckVersionRe", 5190);
        Out.put(re, "hasUpdate", build < app.optInt("latestBuild"));
        Out.put(re, "forceUpdate", build < app.optInt("minBuild"));
        Out.put(re, "latestVersion", app.optString("latestVersion"));
        return Out.put(re, "minVersion", app.optString("minVersion"));
    }

    /** The phone's contacts that are users here: by e-mail, or by a phone number a user gave. */
    private static Object syncContacts(Api.Call c) {
        JSONArray found = new JSONArray();
        JSONArray contacts = c.p.optJSONArray("contacts");
        JSONArray users = c.state.list("users");
        for (int i = 0; contacts != null && i < contacts.length(); i++) {
            JSONObject contact = contacts.optJSONObject(i);
            for (int j = 0; j < users.length(); j++) {
                JSONObject u = users.optJSONObject(j);
                if (u.optInt("id") == c.uid() || u.optBoolean("deactivated")) continue;
                if (!has(contact.optJSONArray("emails"), u.optString("email", null))
                        && !has(contact.optJSONArray("phones"), u.optString("phone", null))) continue;
                JSONObject match = Out.struct("Mobile__SyncContactUser", 2132);
                Out.put(match, "contactId", contact.optLong("contactId"));
                found.put(Out.put(match, "user", Users.user(c, u)));
                break;
            }
        }
        return Out.put(Out.struct("Mobile__SyncContactsRe", 2129), "contacts", found);
    }

    private static boolean has(JSONArray values, String value) {
        for (int i = 0; value != null && values != null && i < values.length(); i++)
            if (value.replace(" ", "").equalsIgnoreCase(values.optString(i).replace(" ", ""))) return true;
        return false;
    }

    /** The server's record of the device; a dump or cleanup the data file asks for is told once. */
    private static Object androidInit(Api.Call c) {
        c.session.device = c.p;
        JSONObject me = c.me();
        JSONObject re = Out.struct("Android__InitRe", 3454);
        Out.put(re, "dump", me.optBoolean("dump"));
        Out.put(re, "cleanup", me.optBoolean("cleanup"));
        me.remove("dump");
        me.remove("cleanup");
        return re;
    }

    private static JSONObject badge(String type, int count, boolean highlighted) {
        JSONObject b = Out.struct("Mobile__Badge", 398);
        Out.put(b, "type", type);
        Out.put(b, "count", count);
        return Out.put(b, "highlighted", highlighted && count > 0);
    }

    /**
     * Badges from the state: unread messages, friends online, invitations to the user, unopened
     * gifts, unopened profile news. The More-menu badges are highlighted while something is newer than the last OpenMenu.
     */
    private static Object counts(Api.Call c) {
        int me = c.uid();
        JSONObject user = c.me();
        long menuOpened = user.optLong("menuOpenedAt");
        JSONObject badges = new JSONObject();

        int unread = 0;
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (!State.contains(conv.optJSONArray("members"), me)) continue;
            JSONArray msgs = conv.optJSONArray("messages");
            for (int j = 0; msgs != null && j < msgs.length(); j++) {
                JSONObject m = msgs.optJSONObject(j);
                if (m.optInt("from") != me && !State.contains(m.optJSONArray("readBy"), me)) unread++;
            }
        }
        Out.put(badges, "messages", badge("messages", unread, true));

        int online = 0;
        JSONArray friends = Users.friendIds(c.state, me);
        for (int i = 0; i < friends.length(); i++)
            if (Users.online(c.state, c.state.user(friends.optInt(i))) != null) online++;
        Out.put(badges, "online", badge("online", online, false));

        int invites = 0;
        long newest = 0;
        JSONArray invitations = c.state.list("invitations");
        for (int i = 0; i < invitations.length(); i++) {
            JSONObject inv = invitations.optJSONObject(i);
            if (inv.optInt("to") != me) continue;
            invites++;
            newest = Math.max(newest, inv.optLong("time"));
        }
        Out.put(badges, "invitations", badge("invitations", invites, newest > menuOpened));

        int gifts = 0;
        newest = 0;
        JSONArray giftList = c.state.list("gifts");
        for (int i = 0; i < giftList.length(); i++) {
            JSONObject g = giftList.optJSONObject(i);
            if (g.optInt("to") != me || g.optBoolean("opened")) continue;
            gifts++;
            newest = Math.max(newest, g.optLong("time"));
        }
        Out.put(badges, "gifts", badge("gifts", gifts, newest > menuOpened));
        Out.put(badges, "profile_news", badge("profile_news", News.unopened(c.state, me, 0), News.unopened(c.state, me, menuOpened) > 0));

        JSONArray seen = user.optJSONArray("seenActual");
        if (seen == null) Out.put(user, "seenActual", seen = new JSONArray());
        JSONArray items = new JSONArray();
        JSONArray menu = c.state.list("menuItems");
        for (int i = 0; i < menu.length(); i++) {
            JSONObject src = menu.optJSONObject(i);
            int actualId = src.optInt("actualId");
            boolean active = actualId != 0 && !State.contains(seen, actualId);
            if (active && c.p.optBoolean("closeActual")) seen.put(actualId);
            JSONObject item = Out.struct("Mobile__MenuItem", 409);
            Out.put(item, "actualId", actualId == 0 ? null : actualId);
            Out.put(item, "badge", active ? 1 : 0);
            Out.put(item, "badgeActive", active);
            Out.put(item, "title", State.text(src.opt("title"), c.lang));
            Out.put(item, "description", State.text(src.opt("description"), c.lang));
            Out.put(item, "icon", src.optString("icon", null));
            String link = src.optString("link");
            Out.put(item, "link", link.startsWith("/") ? Users.SITE + link : link);
            items.put(item);
        }
        JSONObject re = Out.struct("Mobile__CountsRe", 399);
        Out.put(re, "badges", badges);
        return Out.put(re, "menuItems", items);
    }
}
