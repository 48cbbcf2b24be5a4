package server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * msg.*: conversations and their mails from the data file's "conversations". A conversation has
 * members, an owner (groups), a topic, messages and per-user lists (trashedBy, goneFor, mutedBy,
 * leftBy) and drafts; a message has readBy, attach (ids of uploaded files), emo (emoji to user
 * ids), favBy and deletedBy. A sent mail reaches every member's sockets (realtime command 60).
 */
final class Msg {
    private Msg() {}

    static final int PAGE = 20;
    /** A group conversation's colour when the data file gives none, by its id. */
    private static final String[] COLORS = {"#4A90E2", "#50B86C", "#E2904A", "#9B59B6", "#E24A6A"};

    static void register(Api api) {
        api.on("Msg__Inbox", c -> convList(c, false));
        api.on("Msg__Trash", c -> convList(c, true));
        api.on("Msg__ConvMails", Msg::convMails);
        api.on("Msg__GetMail", Msg::getMail);
        api.on("Msg__Send", Msg::send);
        api.on("Msg__GetCounts", Msg::counts);
        api.on("Msg__MailOffset", Msg::mailOffset);
        api.on("Msg__MailDel", Msg::mailDel);
        api.on("Msg__MailRestore", c -> {
            JSONObject[] cm = mail(c, c.p.optLong("mid"));
            remove(cm[1].optJSONArray("deletedBy"), box(c));
            return status(true);
        });
        api.on("Msg__FavAdd", c -> {
            JSONObject m = mail(c, c.p.optLong("mid"))[1];
            if (!State.contains(m.optJSONArray("favBy"), box(c))) array(m, "favBy").put(box(c));
            return status(true);
        });
        api.on("Msg__FavDel", c -> status(remove(mail(c, c.p.optLong("mid"))[1].optJSONArray("favBy"), box(c))));
        api.on("Msg__FavGet", Msg::favGet);
        api.on("Msg__Files", Msg::files);
        api.on("Msg__EmoAdd", c -> emo(c, true));
        api.on("Msg__EmoRemove", c -> emo(c, false));
        api.on("Msg__MembersStatus", Msg::membersStatus);
        api.on("Msg__DraftSave", Msg::draftSave);
        api.on("Msg__DraftGet", c -> {
            JSONObject[] cd = draft(c, c.p.optLong("mid"));
            if (cd == null) throw new Api.Fail("no draft");
            return Out.put(Out.struct("Msg__DraftGetRe", 177), "mail", draftMail(c, cd[0], cd[1]));
        });
        api.on("Msg__Drafts", Msg::drafts);
        api.on("Msg__ConvDel", c -> {
            trash(c, conv(c, c.p.optLong("cid")));
            return status(true);
        });
        api.on("Msg__ConvDelArray", c -> {
            JSONArray cids = c.p.optJSONArray("cids");
            if (cids == null || cids.length() == 0) throw new Api.Fail("missing cids");
            for (int i = 0; i < cids.length(); i++) trash(c, conv(c, cids.optLong(i)));
            return status(true);
        });
        api.on("Msg__ConvRestore", c -> {
            JSONObject conv = conv(c, c.p.optLong("cid"));
            remove(conv.optJSONArray("trashedBy"), box(c));
            return Out.put(Out.struct("Msg__ConvRestoreRe", 167), "conv", conv(c, conv, true));
        });
        api.on("Msg__Mute", c -> {
            JSONObject conv = conv(c, c.p.optLong("cid"));
            remove(conv.optJSONArray("mutedBy"), box(c));
            if (c.p.optBoolean("mute")) array(conv, "mutedBy").put(box(c));
            return Out.status(true);
        });
        api.on("Msg__Report", c -> {
            JSONObject[] cm = c.p.optLong("mid") > 0 ? mail(c, c.p.optLong("mid")) : new JSONObject[] {conv(c, c.p.optLong("cid")), null};
            c.state.list("reports").put(new JSONObject().put("uid", c.uid()).put("cid", cm[0].optLong("id"))
                    .put("mid", cm[1] == null ? 0 : cm[1].optLong("id")).put("type", c.p.opt("type")).put("text", c.p.optString("text")));
            return status(true);
        });
        api.on("Msg__CanSend", c -> Out.put(Out.struct("Msg__CanSendRe", 1391), "canSend",
                Profiles.reachable(c, Users.existing(c, c.p.optInt("uid")).optInt("id")) && !c.state.user(c.p.optInt("uid")).optBoolean("deactivated")));
        api.on("Msg__CanSendVoice", c -> Out.put(Out.struct("Msg__CanSendVoiceRe", 5672), "canSend", true));
        api.on("Msg__ConvAddMembers", Msg::addMembers);
        api.on("Msg__ConvRemoveMember", Msg::removeMember);
    }

    // ---- state helpers ----

    /** The mailbox a call works on: the signed-in user's own, or (uid) a page's he owns; no other. */
    static int box(Api.Call c) {
        int uid = c.p.optInt("uid", 0);
        JSONObject page = Pages.page(c.state, "id", uid);
        // An app's mailbox is its admins' too, an event's its creator's.
        if (page == null) page = Apps.app(c.state, uid);
        JSONObject event = Events.event(c.state, uid);
        if (uid != 0 && uid != c.uid() && (page == null || !Events.has(page, "admins", c.uid())) && (event == null || event.optInt("creator") != c.uid()))
            throw new Api.Fail("no access");
        return uid == 0 ? c.uid() : uid;
    }

    static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.optJSONArray(key);
        if (a == null) Out.put(o, key, a = new JSONArray());
        return a;
    }

    static boolean remove(JSONArray a, int id) {
        for (int i = 0; a != null && i < a.length(); i++) {
            if (a.optInt(i) == id) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A member as a user struct: a user's, or a page's (a page is written to and answers from its mailbox). */
    private static JSONObject who(Api.Call c, int id) {
        JSONObject u = c.state.user(id);
        return u != null ? Users.user(c, u) : Pages.page(c.state, "id", id) != null ? Pages.business(c, Pages.page(c.state, "id", id)) : null;
    }

    /** A Giphy__Item of the data file's "gifs" by its id; the server's picture in its width stands for each rendition. */
    private static JSONObject giphy(Api.Call c, String id) {
        JSONArray gifs = c.state.list("gifs");
        for (int i = 0; i < gifs.length(); i++) {
            JSONObject g = gifs.optJSONObject(i);
            if (!g.optString("id").equals(id)) continue;
            JSONObject o = Out.struct("Giphy__Item", 2758);
            Out.put(o, "id", id);
            Out.put(o, "w", g.optInt("w"));
            Out.put(o, "h", g.optInt("h"));
            Out.put(o, "plus18", g.optBoolean("plus18"));
            Out.put(o, "image", Pics.url(c.server, "gif-" + id, g.optInt("w")));
            Out.put(o, "gif", Pics.url(c.server, "gif-" + id, g.optInt("w")));
            Out.put(o, "gifSmall", Pics.url(c.server, "gif-" + id, 200));
            return Out.put(o, "mp4", Pics.url(c.server, "gif-" + id, g.optInt("w")));
        }
        return null;
    }

    /** A Sounds__Item of the data file's "sounds" by its id: its icon a picture, its mp3 the server's sound file. */
    private static JSONObject sound(Api.Call c, int id) {
        JSONArray sounds = c.state.list("sounds");
        for (int i = 0; i < sounds.length(); i++) {
            JSONObject s = sounds.optJSONObject(i);
            if (s.optInt("id") != id) continue;
            JSONObject o = Out.struct("Sounds__Item", 3430);
            Out.put(o, "id", id);
            Out.put(o, "title", s.optString("title"));
            Out.put(o, "subtitle", s.optString("subtitle"));
            Out.put(o, "icon", Pics.url(c.server, "sound-" + id, 200));
            return Out.put(o, "mp3", c.server.base() + "/sound/" + id + ".mp3");
        }
        return null;
    }

    /** A system message's event (opt 2): 1 a member left, 2 members joined, 3 members removed (uids). */
    private static JSONObject event(Api.Call c, JSONObject e) {
        int type = e.optInt("type");
        String[] cl = {null, "Msg__MailEventLeft", "Msg__MailEventJoin", "Msg__MailEventRemove"};
        int[] t = {2726, 2727, 2728, 2729};
        JSONObject o = Out.struct((type >= 1 && type <= 3 ? cl[type] + " " : "") + "Msg__MailEvent", type >= 1 && type <= 3 ? t[type] : t[0]);
        Out.put(o, "type", type);
        if (type == 2 || type == 3) {
            JSONArray uids = e.optJSONArray("uids");
            JSONArray preview = new JSONArray();
            for (int i = 0; uids != null && i < uids.length(); i++) if (preview.length() < 3 && who(c, uids.optInt(i)) != null) preview.put(who(c, uids.optInt(i)));
            Out.put(o, "uids", uids == null ? new JSONArray() : uids);
            Out.put(o, "count", uids == null ? 0 : uids.length());
            Out.put(o, "usersPreview", preview);
        }
        return o;
    }

    private static JSONObject status(boolean ok) {
        return Out.put(Out.struct("Msg__Status", 154), "ok", ok);
    }

    /** A conversation the user is (or was) a member of. */
    static JSONObject conv(Api.Call c, long cid) {
        int me = box(c);
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (conv.optLong("id") == cid && member(conv, me)) return conv;
        }
        throw new Api.Fail("no conversation");
    }

    private static boolean member(JSONObject conv, int uid) {
        return State.contains(conv.optJSONArray("members"), uid) || State.contains(conv.optJSONArray("leftBy"), uid);
    }

    /** The conversation and the mail with the id, in a conversation of the user. */
    static JSONObject[] mail(Api.Call c, long mid) {
        int me = box(c);
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (!member(conv, me)) continue;
            JSONArray msgs = array(conv, "messages");
            for (int j = 0; j < msgs.length(); j++)
                if (msgs.optJSONObject(j).optLong("id") == mid) return new JSONObject[] {conv, msgs.optJSONObject(j)};
        }
        throw new Api.Fail("no mail");
    }

    /** A draft of the user: its conversation and the draft. */
    private static JSONObject[] draft(Api.Call c, long mid) {
        int me = box(c);
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            JSONArray drafts = conv.optJSONArray("drafts");
            for (int j = 0; drafts != null && j < drafts.length(); j++) {
                JSONObject d = drafts.optJSONObject(j);
                if (d.optLong("id") == mid && d.optInt("uid") == me) return new JSONObject[] {conv, d};
            }
        }
        return null;
    }

    private static long nextId(State state) {
        long max = 0;
        JSONArray convs = state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            max = Math.max(max, conv.optLong("id"));
            for (String list : new String[] {"messages", "drafts"}) {
                JSONArray a = conv.optJSONArray(list);
                for (int j = 0; a != null && j < a.length(); j++) max = Math.max(max, a.optJSONObject(j).optLong("id"));
            }
        }
        return max + 1;
    }

    /** The mails the user sees, oldest first. */
    private static List<JSONObject> visible(JSONObject conv, int uid) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray msgs = array(conv, "messages");
        for (int i = 0; i < msgs.length(); i++) {
            JSONObject m = msgs.optJSONObject(i);
            if (!State.contains(m.optJSONArray("deletedBy"), uid)) list.add(m);
        }
        return list;
    }

    private static int unread(JSONObject conv, int uid) {
        int n = 0;
        for (JSONObject m : visible(conv, uid))
            if (m.optInt("from") != uid && !State.contains(m.optJSONArray("readBy"), uid)) n++;
        return n;
    }

    /** Unread mails in all of the user's conversations (the messages badge counts the same). */
    private static int unreadAll(State state, int uid) {
        int n = 0;
        JSONArray convs = state.list("conversations");
        for (int i = 0; i < convs.length(); i++)
            if (State.contains(convs.optJSONObject(i).optJSONArray("members"), uid)) n += unread(convs.optJSONObject(i), uid);
        return n;
    }

    private static void trash(Api.Call c, JSONObject conv) {
        int me = box(c);
        if (State.contains(conv.optJSONArray("trashedBy"), me)) {
            if (!State.contains(conv.optJSONArray("goneFor"), me)) array(conv, "goneFor").put(me);
        } else {
            array(conv, "trashedBy").put(me);
        }
    }

    // ---- structs ----

    private static JSONObject attach(Api.Call c, JSONObject m, int id) {
        JSONArray files = c.state.list("attachments");
        for (int i = 0; i < files.length(); i++) {
            JSONObject f = files.optJSONObject(i);
            if (f.optInt("id") != id) continue;
            JSONObject a = Out.struct("Msg__Attach", 144);
            Out.put(a, "id", id);
            Out.put(a, "name", f.optString("name"));
            Out.put(a, "ext", f.optString("ext"));
            Out.put(a, "size", f.optInt("size"));
            Out.put(a, "downloadUrl", c.server.base() + "/pic/" + f.optString("file") + "?dl=1");
            Out.put(a, "isVoiceMessage", f.optBoolean("voice"));
            Out.put(a, "voiceMessageLength", f.optInt("voiceLength"));
            Out.put(a, "ts", f.optLong("time"));
            Out.put(a, "opt", 0);
            if (m != null) Out.put(a, "mid", m.optLong("id"));
            JSONObject sender = c.state.user(f.optInt("uid"));
            if (sender != null) Out.put(a, "senderUser", Users.user(c, sender));
            State.File file = c.state.files.get(f.optString("file"));
            // an uploaded file by its type; one the data file names by its extension
            if (file != null ? file.type.startsWith("image/") : f.optString("ext").matches("png|jpe?g|gif"))
                Out.put(a, "image", Pics.image(c.server, f.optString("file"), "Msg__AttachImage", 152));
            return a;
        }
        return null;
    }

    private static JSONArray emotions(JSONObject m, int me) {
        JSONArray list = new JSONArray();
        JSONObject emo = m.optJSONObject("emo");
        if (emo == null) return list;
        for (Iterator<String> it = emo.keys(); it.hasNext(); ) {
            String e = it.next();
            JSONArray uids = emo.optJSONArray(e);
            if (uids == null || uids.length() == 0) continue;
            JSONObject o = Out.struct("Msg__Emo", 2777);
            Out.put(o, "emo", e);
            Out.put(o, "count", uids.length());
            list.put(Out.put(o, "my", State.contains(uids, me)));
        }
        return list;
    }

    /** A Msg__Mail as the user sees it. */
    static JSONObject mail(Api.Call c, JSONObject conv, JSONObject m, int me) {
        JSONObject o = Out.struct("Msg__Mail", 137);
        fillMail(c, o, conv, m, me);
        return o;
    }

    private static void fillMail(Api.Call c, JSONObject o, JSONObject conv, JSONObject m, int me) {
        JSONObject sender = who(c, m.optInt("from", me));
        String text = m.optString("text", "");
        Out.put(o, "id", m.optLong("id"));
        Out.put(o, "cid", conv.optLong("id"));
        Out.put(o, "sender", sender.optInt("id"));
        Out.put(o, "senderUser", sender);
        Out.put(o, "text", text);
        Out.put(o, "intro", text.length() > 100 ? text.substring(0, 100) : text);
        Out.put(o, "ts", m.optLong("time"));
        Out.put(o, "opt", m.optInt("opt"));
        Out.put(o, "edited", m.optInt("edited"));
        Out.put(o, "editedEmpty", m.optBoolean("editedEmpty"));
        Out.put(o, "isSpam", (m.optInt("opt") & 0x80) != 0);
        if (m.has("sticker")) Out.put(o, "sticker", m.optInt("sticker"));
        if (m.has("sound")) Out.put(o, "sound", sound(c, m.optInt("sound")));
        if (m.has("event")) Out.put(o, "event", event(c, m.optJSONObject("event")));
        JSONObject users = new JSONObject();
        java.util.regex.Matcher named = java.util.regex.Pattern.compile("<!-- user:([0-9]+) -->").matcher(text);
        while (named.find()) {
            JSONObject u = who(c, Integer.parseInt(named.group(1)));
            if (u != null) Out.put(users, named.group(1), u);
        }
        Out.put(o, "users", users);
        // a link in a plain message gets its box, as a say post's link does
        JSONArray links = new JSONArray();
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("https?://[^\\s<>\"]+").matcher((m.optInt("opt") & 0x82) == 0 ? text : "");
        while (url.find()) {
            try {
                links.put(Say.sayLink(url.group()));
            } catch (IllegalArgumentException | NullPointerException e) {
                // not an address a box can be made of
            }
        }
        Out.put(o, "linksObj", links);
        Out.put(o, "isFav", State.contains(m.optJSONArray("favBy"), me));
        Out.put(o, "fid", 0);
        JSONArray attach = new JSONArray();
        JSONArray ids = m.optJSONArray("attach");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject a = attach(c, m, ids.optInt(i));
            if (a == null) continue;
            if (a.optBoolean("isVoiceMessage")) Out.put(o, "voiceMessage", a);
            else attach.put(a);
        }
        Out.put(o, "attach", attach);
        Out.put(o, "emotions", emotions(m, me));
        if (m.has("giphyId")) Out.put(o, "giphy", giphy(c, m.optString("giphyId")));
        JSONArray members = conv.optJSONArray("members");
        JSONArray readBy = m.optJSONArray("readBy");
        JSONArray readers = new JSONArray();
        JSONArray preview = new JSONArray();
        for (int i = 0; readBy != null && i < readBy.length(); i++) {
            int uid = readBy.optInt(i);
            if (uid == sender.optInt("id") || who(c, uid) == null) continue;
            readers.put(Out.put(Out.put(Out.struct("Msg__MailReader", 607), "uid", uid), "ts", m.optLong("time")));
            if (preview.length() < 4) preview.put(who(c, uid));
        }
        Out.put(o, "readers", readers);
        Out.put(o, "readersCount", readers.length());
        Out.put(o, "readersUsersPreview", preview);
        Out.put(o, "readAll", readers.length() >= members.length() - 1);
        Out.put(o, "membersCount", members.length());
    }

    private static JSONObject draftMail(Api.Call c, JSONObject conv, JSONObject d) throws Exception {
        JSONObject o = Out.struct("Msg__DraftMail Msg__Mail", 193);
        fillMail(c, o, conv, new JSONObject(d.toString()).put("from", d.optInt("uid")), d.optInt("uid"));
        Out.put(o, "topic", conv.optString("topic", null));
        Out.put(o, "color", conv.optString("color", COLORS[(int) (conv.optLong("id") % COLORS.length)]));
        JSONArray users = new JSONArray();
        JSONArray members = conv.optJSONArray("members");
        for (int i = 0; i < members.length(); i++)
            if (members.optInt(i) != d.optInt("uid")) users.put(who(c, members.optInt(i)));
        return Out.put(o, "membersUsers", users);
    }

    /** A Msg__Conv as the user sees it; withLast adds the last visible mail. */
    static JSONObject conv(Api.Call c, JSONObject conv, boolean withLast) {
        int me = box(c);
        JSONArray members = conv.optJSONArray("members");
        JSONObject o = Out.struct("Msg__Conv", 136);
        boolean group = members.length() > 2 || conv.has("topic") || conv.has("owner");
        Out.put(o, "id", conv.optLong("id"));
        Out.put(o, "uid", me);
        Out.put(o, "isGroup", group);
        JSONArray preview = new JSONArray();
        List<String> names = new ArrayList<>();
        JSONObject friend = null;
        for (int i = 0; i < members.length(); i++) {
            JSONObject u = who(c, members.optInt(i));
            if (u == null || u.optInt("id") == me) continue;
            if (friend == null) friend = u;
            names.add(u.optString("name"));
            if (preview.length() < 3) preview.put(u);
        }
        if (!group && friend != null) {
            Out.put(o, "fid", friend.optInt("id"));
            Out.put(o, "friend", friend);
            Out.put(o, "isStranger", !Users.friends(c.state, me, friend.optInt("id")));
        } else {
            Out.put(o, "isStranger", false);
        }
        Out.put(o, "membersUsersPreview", preview);
        Out.put(o, "membersCount", members.length());
        Out.put(o, "topic", conv.optString("topic", null));
        Out.put(o, "color", conv.optString("color", COLORS[(int) (conv.optLong("id") % COLORS.length)]));
        Out.put(o, "displayTopic", conv.has("topic") ? conv.optString("topic") : String.join(", ", names));
        if (conv.has("owner")) Out.put(o, "owner", Users.user(c, c.state.user(conv.optInt("owner"))));
        List<JSONObject> mails = visible(conv, me);
        int unread = unread(conv, me);
        Out.put(o, "count", mails.size());
        Out.put(o, "unread", unread);
        Out.put(o, "isUnread", unread > 0);
        Out.put(o, "inTrash", State.contains(conv.optJSONArray("trashedBy"), me));
        Out.put(o, "isLeft", State.contains(conv.optJSONArray("leftBy"), me));
        Out.put(o, "muted", State.contains(conv.optJSONArray("mutedBy"), me));
        Out.put(o, "canMute", true);
        Out.put(o, "canAddMembers", !conv.has("owner") || conv.optInt("owner") == me);
        Out.put(o, "withAdmin", false);
        // how far the other members have read the user's own mails
        int recUnread = 0;
        long recReadTS = 0;
        for (JSONObject m : mails) {
            if (m.optInt("from") != me) continue;
            boolean readByOthers = false;
            JSONArray readBy = m.optJSONArray("readBy");
            for (int i = 0; readBy != null && i < readBy.length(); i++) if (readBy.optInt(i) != me) readByOthers = true;
            if (readByOthers) recReadTS = Math.max(recReadTS, m.optLong("time"));
            else recUnread++;
        }
        Out.put(o, "recUnread", recUnread);
        Out.put(o, "isRecUnread", recUnread > 0);
        Out.put(o, "recReadTS", recReadTS);
        JSONArray drafts = conv.optJSONArray("drafts");
        for (int i = 0; drafts != null && i < drafts.length(); i++)
            if (drafts.optJSONObject(i).optInt("uid") == me) Out.put(o, "draft", drafts.optJSONObject(i).optLong("id"));
        if (withLast && !mails.isEmpty()) Out.put(o, "lastMail", mail(c, conv, mails.get(mails.size() - 1), me));
        return o;
    }

    private static long lastTime(JSONObject conv, int uid) {
        List<JSONObject> mails = visible(conv, uid);
        return mails.isEmpty() ? 0 : mails.get(mails.size() - 1).optLong("time");
    }

    // ---- methods ----

    /** Inbox or trash, newest conversation first, PAGE a page. */
    private static Object convList(Api.Call c, boolean trash) {
        int me = box(c);
        List<JSONObject> list = new ArrayList<>();
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (!member(conv, me) || State.contains(conv.optJSONArray("goneFor"), me)) continue;
            if (State.contains(conv.optJSONArray("trashedBy"), me) != trash) continue;
            if (visible(conv, me).isEmpty()) continue;
            list.add(conv);
        }
        list.sort((a, b) -> Long.compare(lastTime(b, me), lastTime(a, me)));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * PAGE; i < Math.min(list.size(), pg * PAGE); i++) items.put(conv(c, list.get(i), true));
        JSONObject re = Out.struct("Msg__ConvList", 138);
        Out.put(re, "count", list.size());
        Out.put(re, "pgs", (list.size() + PAGE - 1) / PAGE);
        return Out.put(re, "items", items);
    }

    /** A conversation by cid, or the one with the friend fid; page 1 holds the newest mails, oldest first within a page. */
    private static Object convMails(Api.Call c) {
        int me = box(c);
        JSONObject conv = null;
        if (c.p.optLong("cid") > 0) {
            conv = conv(c, c.p.optLong("cid"));
        } else if (c.p.optInt("fid") > 0) {
            conv = oneToOne(c.state, me, c.p.optInt("fid"));
        } else {
            throw new Api.Fail("missing cid");
        }
        JSONObject re = Out.struct("Msg__ConvMailsRe", 145);
        if (conv == null) return Out.put(Out.put(Out.put(re, "count", 0), "pgs", 0), "items", new JSONArray());
        List<JSONObject> mails = visible(conv, me);
        int pg = Math.max(1, c.p.optInt("pg", 1));
        int end = mails.size() - (pg - 1) * PAGE;
        JSONArray items = new JSONArray();
        for (int i = Math.max(0, end - PAGE); i < end; i++) items.put(mail(c, conv, mails.get(i), me));
        Out.put(re, "conv", conv(c, conv, false));
        Out.put(re, "count", mails.size());
        Out.put(re, "pgs", (mails.size() + PAGE - 1) / PAGE);
        return Out.put(re, "items", items);
    }

    private static JSONObject oneToOne(State state, int a, int b) {
        JSONArray convs = state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            JSONArray members = conv.optJSONArray("members");
            if (members.length() == 2 && !conv.has("topic") && !conv.has("owner")
                    && State.contains(members, a) && State.contains(members, b)) return conv;
        }
        return null;
    }

    private static Object getMail(Api.Call c) {
        int me = box(c);
        JSONObject[] cm = mail(c, c.p.optLong("mid"));
        JSONObject re = Out.struct("Msg__GetMailRe", 1818);
        Out.put(re, "conv", conv(c, cm[0], false));
        return Out.put(re, "mail", mail(c, cm[0], cm[1], me));
    }

    /**
     * A mail to a conversation (cid), or to the recipients (rec): their one-to-one conversation
     * or a new one. Text, an attachment, a giphy, a sticker, a sound or a voice message is needed.
     */
    private static Object send(Api.Call c) throws Exception {
        int me = box(c);
        String text = c.p.optString("text", "").trim();
        JSONArray attach = new JSONArray();
        JSONArray given = c.p.optJSONArray("attach");
        for (int i = 0; given != null && i < given.length(); i++) {
            int id = given.optInt(i);
            boolean mine = false;
            JSONArray files = c.state.list("attachments");
            for (int j = 0; j < files.length(); j++)
                if (files.optJSONObject(j).optInt("id") == id && files.optJSONObject(j).optInt("uid") == me) mine = true;
            if (!mine) throw new Api.Fail("invalid attach");
            attach.put(id);
        }
        if (!c.p.isNull("voiceMessageId") && c.p.optInt("voiceMessageId") > 0) attach.put(c.p.optInt("voiceMessageId"));
        boolean other = !c.p.isNull("giphyId") || !c.p.isNull("sticker") || !c.p.isNull("sound");
        if (text.isEmpty() && attach.length() == 0 && !other) throw new Api.Fail("empty");
        if (!c.p.isNull("giphyId") && giphy(c, c.p.optString("giphyId")) == null) throw new Api.Fail("no gif");

        JSONObject conv;
        if (!c.p.isNull("cid") && c.p.optLong("cid") > 0) {
            conv = conv(c, c.p.optLong("cid"));
            if (!State.contains(conv.optJSONArray("members"), me)) throw new Api.Fail("left conversation");
        } else {
            JSONArray rec = c.p.optJSONArray("rec");
            if ((rec == null || rec.length() == 0) && c.p.optInt("fid") > 0) rec = new JSONArray().put(c.p.optInt("fid"));
            if (rec == null || rec.length() == 0) throw new Api.Fail("missing rec");
            JSONArray members = new JSONArray().put(me);
            for (int i = 0; i < rec.length(); i++) {
                int uid = rec.optInt(i);
                if (who(c, uid) == null) throw new Api.Fail("no user");
                if (!State.contains(members, uid)) members.put(uid);
            }
            if (members.length() < 2) throw new Api.Fail("no recipients");
            conv = members.length() == 2 && c.p.isNull("topic") ? oneToOne(c.state, me, members.optInt(1)) : null;
            if (conv == null) {
                conv = new JSONObject().put("id", nextId(c.state)).put("members", members).put("messages", new JSONArray());
                if (members.length() > 2) conv.put("owner", me);
                if (!c.p.isNull("topic") && !c.p.optString("topic").isEmpty()) conv.put("topic", c.p.optString("topic"));
                c.state.list("conversations").put(conv);
            }
        }
        JSONObject m = new JSONObject().put("id", nextId(c.state)).put("from", me).put("text", text)
                .put("time", Mobile.now()).put("readBy", new JSONArray().put(me)).put("attach", attach);
        if (!c.p.isNull("giphyId")) m.put("giphyId", c.p.optString("giphyId"));
        array(conv, "messages").put(m);
        // a new mail brings the conversation back from everyone's trash
        conv.remove("trashedBy");
        conv.remove("goneFor");
        if (!c.p.isNull("draft") && c.p.optLong("draft") > 0) {
            JSONArray drafts = conv.optJSONArray("drafts");
            for (int i = 0; drafts != null && i < drafts.length(); i++)
                if (drafts.optJSONObject(i).optLong("id") == c.p.optLong("draft")) drafts.remove(i--);
        }
        deliver(c, conv, m, me, c.p.optInt("cb"), 0);
        JSONObject re = Out.struct("Msg__SendRe", 149);
        Out.put(re, "conv", conv(c, conv, false));
        return Out.put(re, "mail", mail(c, conv, m, me));
    }

    /** A new mail reaches every member's sockets (60), and one who is no longer a member (gone); the sender's carries his cb. */
    private static void deliver(Api.Call c, JSONObject conv, JSONObject m, int me, int cb, int gone) throws Exception {
        JSONArray to = new JSONArray(conv.optJSONArray("members").toString());
        if (gone != 0) to.put(gone);
        for (int i = 0; i < to.length(); i++) {
            int uid = to.optInt(i);
            JSONObject event = new JSONObject().put("mail", new JSONObject().put("id", m.optLong("id"))).put("uid", uid)
                    .put("unread", unreadAll(c.state, uid)).put("cb", uid == me ? cb : 0);
            c.server.realtime.push(uid, 60, event);
        }
    }

    /** A member change as a system message (opt 2) from the user who made it, sent as any new mail. */
    private static void systemMail(Api.Call c, JSONObject conv, int me, int type, JSONArray uids, int gone) throws Exception {
        JSONObject event = new JSONObject().put("type", type);
        if (uids != null) event.put("uids", uids);
        JSONObject m = new JSONObject().put("id", nextId(c.state)).put("from", me).put("text", "").put("opt", 2)
                .put("event", event).put("time", Mobile.now()).put("readBy", new JSONArray().put(me));
        array(conv, "messages").put(m);
        deliver(c, conv, m, me, 0, gone);
    }

    private static Object counts(Api.Call c) {
        int me = box(c);
        int inbox = 0, trash = 0, fav = 0, drafts = 0, files = 0, fileMails = 0;
        long size = 0;
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (!member(conv, me) || State.contains(conv.optJSONArray("goneFor"), me)) continue;
            List<JSONObject> mails = visible(conv, me);
            if (!mails.isEmpty()) {
                if (State.contains(conv.optJSONArray("trashedBy"), me)) trash++;
                else inbox++;
            }
            for (JSONObject m : mails) {
                if (State.contains(m.optJSONArray("favBy"), me)) fav++;
                JSONArray ids = m.optJSONArray("attach");
                if (ids != null && ids.length() > 0) fileMails++;
                for (int j = 0; ids != null && j < ids.length(); j++) {
                    JSONObject a = attach(c, m, ids.optInt(j));
                    if (a != null) {
                        files++;
                        size += a.optInt("size");
                    }
                }
            }
            JSONArray d = conv.optJSONArray("drafts");
            for (int j = 0; d != null && j < d.length(); j++) if (d.optJSONObject(j).optInt("uid") == me) drafts++;
        }
        JSONObject re = Out.struct("Msg__Counts", 142);
        Out.put(re, "inbox", inbox);
        Out.put(re, "unread", unreadAll(c.state, me));
        Out.put(re, "trash", trash);
        Out.put(re, "fav", fav);
        Out.put(re, "draft", drafts);
        Out.put(re, "attach", files);
        Out.put(re, "attachMails", fileMails);
        return Out.put(re, "attachSize", (int) size);
    }

    /** Where a mail lies: its page (1 = newest) and its place in that page counted from the page's end. */
    private static Object mailOffset(Api.Call c) {
        int me = box(c);
        JSONObject[] cm = mail(c, c.p.optLong("mid"));
        List<JSONObject> mails = visible(cm[0], me);
        int fromEnd = 0;
        for (int i = mails.size() - 1; i >= 0 && mails.get(i) != cm[1]; i--) fromEnd++;
        JSONObject re = Out.struct("Msg__MailOffsetRe", 160);
        Out.put(re, "conv", conv(c, cm[0], false));
        Out.put(re, "pg", fromEnd / PAGE + 1);
        return Out.put(re, "offset", fromEnd % PAGE);
    }

    /** A mail goes for the user (a draft goes for good); convDel when the conversation has none left. */
    private static Object mailDel(Api.Call c) {
        int me = box(c);
        long mid = c.p.optLong("mid");
        JSONObject re = Out.struct("Msg__MailDelRe", 197);
        JSONObject[] cd = draft(c, mid);
        if (cd != null) {
            JSONArray drafts = cd[0].optJSONArray("drafts");
            for (int i = 0; i < drafts.length(); i++) if (drafts.optJSONObject(i) == cd[1]) drafts.remove(i--);
            return Out.put(Out.put(re, "ok", true), "convDel", false);
        }
        JSONObject[] cm = mail(c, mid);
        if (!State.contains(cm[1].optJSONArray("deletedBy"), me)) array(cm[1], "deletedBy").put(me);
        return Out.put(Out.put(re, "ok", true), "convDel", visible(cm[0], me).isEmpty());
    }

    private static JSONObject page(String cl, int t, JSONArray all, int pg) {
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * PAGE; i < Math.min(all.length(), pg * PAGE); i++) items.put(all.opt(i));
        JSONObject re = Out.struct(cl, t);
        Out.put(re, "count", all.length());
        Out.put(re, "pgs", (all.length() + PAGE - 1) / PAGE);
        return Out.put(re, "items", items);
    }

    /** The user's favourite mails, newest first, each with its conversation. */
    private static Object favGet(Api.Call c) {
        int me = box(c);
        List<JSONObject[]> found = new ArrayList<>();
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (!member(conv, me)) continue;
            for (JSONObject m : visible(conv, me))
                if (State.contains(m.optJSONArray("favBy"), me)) found.add(new JSONObject[] {conv, m});
        }
        found.sort((a, b) -> Long.compare(b[1].optLong("time"), a[1].optLong("time")));
        JSONArray all = new JSONArray();
        for (JSONObject[] cm : found) {
            JSONObject o = Out.struct("Msg__MailWithConv Msg__Mail", 1645);
            fillMail(c, o, cm[0], cm[1], me);
            all.put(Out.put(o, "conv", conv(c, cm[0], false)));
        }
        return page("Msg__MailList", 159, all, Math.max(1, c.p.optInt("pg", 1)));
    }

    /** The files in the user's conversations, newest first. */
    private static Object files(Api.Call c) {
        int me = box(c);
        List<JSONObject> found = new ArrayList<>();
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            if (!member(conv, me) || State.contains(conv.optJSONArray("goneFor"), me)) continue;
            for (JSONObject m : visible(conv, me)) {
                JSONArray ids = m.optJSONArray("attach");
                for (int j = 0; ids != null && j < ids.length(); j++) {
                    JSONObject a = attach(c, m, ids.optInt(j));
                    if (a != null) found.add(a);
                }
            }
        }
        found.sort((a, b) -> Long.compare(b.optLong("ts"), a.optLong("ts")));
        return page("Msg__FilesRe", 183, new JSONArray(found), Math.max(1, c.p.optInt("pg", 1)));
    }

    private static Object drafts(Api.Call c) throws Exception {
        int me = box(c);
        JSONArray all = new JSONArray();
        JSONArray convs = c.state.list("conversations");
        for (int i = 0; i < convs.length(); i++) {
            JSONObject conv = convs.optJSONObject(i);
            JSONArray d = conv.optJSONArray("drafts");
            for (int j = 0; d != null && j < d.length(); j++)
                if (d.optJSONObject(j).optInt("uid") == me) all.put(draftMail(c, conv, d.optJSONObject(j)));
        }
        return page("Msg__DraftsRe", 194, all, Math.max(1, c.p.optInt("pg", 1)));
    }

    /** Saves the user's draft of a conversation (one a conversation; mid names the one to update). */
    private static Object draftSave(Api.Call c) {
        int me = box(c);
        JSONObject conv = conv(c, c.p.optLong("cid"));
        JSONArray drafts = array(conv, "drafts");
        JSONObject d = null;
        for (int i = 0; i < drafts.length(); i++) if (drafts.optJSONObject(i).optInt("uid") == me) d = drafts.optJSONObject(i);
        if (d == null) {
            d = Out.put(new JSONObject(), "id", nextId(c.state));
            drafts.put(Out.put(d, "uid", me));
        }
        Out.put(d, "text", c.p.optString("text", ""));
        Out.put(d, "time", Mobile.now());
        Out.put(d, "attach", c.p.optJSONArray("attach") == null ? new JSONArray() : c.p.optJSONArray("attach"));
        return Out.put(Out.struct("Msg__DraftSaveRe", 162), "mid", d.optLong("id"));
    }

    /** Adds or takes back the user's emoji on a mail; the members' sockets hear it (125 / 126). */
    private static Object emo(Api.Call c, boolean add) throws Exception {
        int me = box(c);
        String e = c.need("emo");
        JSONObject[] cm = mail(c, c.p.optLong("mid"));
        JSONObject emo = cm[1].optJSONObject("emo");
        if (emo == null) cm[1].put("emo", emo = new JSONObject());
        JSONArray uids = array(emo, e);
        if (add && !State.contains(uids, me)) uids.put(me);
        if (!add) remove(uids, me);
        JSONArray members = cm[0].optJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            int uid = members.optInt(i);
            if (uid == me) continue;
            c.server.realtime.push(uid, add ? 125 : 126, new JSONObject().put("cid", cm[0].optLong("id")).put("mid", cm[1].optLong("id"))
                    .put("uid", uid).put("fid", me).put("emo", Out.select(emotions(cm[1], uid), null)));
        }
        return Out.put(Out.struct("Msg__EmoList", 2781), "emotions", emotions(cm[1], me));
    }

    private static Object membersStatus(Api.Call c) {
        int me = box(c);
        JSONObject conv = c.p.optLong("cid") > 0 ? conv(c, c.p.optLong("cid")) : oneToOne(c.state, me, c.p.optInt("fid"));
        if (conv == null) throw new Api.Fail("no conversation");
        List<JSONObject> mails = visible(conv, me);
        JSONObject last = mails.isEmpty() ? null : mails.get(mails.size() - 1);
        JSONArray all = new JSONArray();
        JSONArray members = conv.optJSONArray("members");
        boolean owner = conv.optInt("owner") == me;
        for (int i = 0; i < members.length(); i++) {
            int uid = members.optInt(i);
            JSONObject item = Out.struct("Msg__MembersStatusItem", 329);
            Out.put(item, "user", who(c, uid));
            Out.put(item, "isOwner", conv.optInt("owner") == uid);
            Out.put(item, "canRemove", owner && uid != me);
            boolean read = last != null && State.contains(last.optJSONArray("readBy"), uid);
            Out.put(item, "read", read);
            Out.put(item, "readTS", read ? last.optLong("time") : 0);
            all.put(item);
        }
        JSONObject re = page("Msg__MembersStatusRe", 330, all, Math.max(1, c.p.optInt("pg", 1)));
        Out.put(re, "members", re.remove("items"));
        return re;
    }

    /** New members join the conversation (a one-to-one one becomes a group its adder owns). */
    private static Object addMembers(Api.Call c) throws Exception {
        int me = box(c);
        JSONArray rec = c.p.optJSONArray("rec");
        if (rec == null || rec.length() == 0) throw new Api.Fail("missing rec");
        JSONObject conv = c.p.optLong("cid") > 0 ? conv(c, c.p.optLong("cid")) : null;
        if (conv != null && conv.has("owner") && conv.optInt("owner") != me) throw new Api.Fail("no access");
        JSONArray members = conv == null ? new JSONArray().put(me) : new JSONArray(conv.optJSONArray("members").toString());
        if (conv == null && c.p.optInt("fid") > 0) members.put(c.p.optInt("fid"));
        JSONArray added = new JSONArray();
        for (int i = 0; i < rec.length(); i++) {
            int uid = rec.optInt(i);
            if (c.state.user(uid) == null) throw new Api.Fail("no user");
            if (!State.contains(members, uid)) {
                members.put(uid);
                added.put(uid);
            }
        }
        if (conv == null) {
            conv = new JSONObject().put("id", nextId(c.state)).put("members", members).put("owner", me).put("messages", new JSONArray());
            c.state.list("conversations").put(conv);
        } else {
            if (conv.optJSONArray("members").length() == 2 && !conv.has("topic") && !conv.has("owner")) conv.put("owner", me);
            conv.put("members", members);
        }
        if (!c.p.isNull("topic") && !c.p.optString("topic").isEmpty()) conv.put("topic", c.p.optString("topic"));
        for (int i = 0; i < added.length(); i++) remove(conv.optJSONArray("leftBy"), added.optInt(i));
        if (added.length() > 0) systemMail(c, conv, me, 2, added, 0);
        JSONObject re = Out.put(Out.struct("Msg__ConvAddMembersRe", 218), "add", added.length());
        return Out.put(re, "conv", conv(c, conv, false));
    }

    /** The owner removes a member, or a member (m = themselves) leaves. */
    private static Object removeMember(Api.Call c) throws Exception {
        int me = box(c);
        JSONObject conv = conv(c, c.p.optLong("cid"));
        int m = c.p.optInt("m", me);
        if (m != me && conv.optInt("owner") != me) throw new Api.Fail("no access");
        if (!remove(conv.optJSONArray("members"), m)) throw new Api.Fail("not a member");
        array(conv, "leftBy").put(m);
        if (m == me) systemMail(c, conv, me, 1, null, me);
        else systemMail(c, conv, me, 3, new JSONArray().put(m), m);
        return status(true);
    }
}
