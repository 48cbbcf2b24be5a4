package server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The method table and the batch protocol: a body [[_CL, params, selects], ...] answers
 * [[result, error], ...] in the same order. A method the table lacks answers an error; a method
 * that needs a session answers "auth" when the key is wrong or missing.
 */
final class Api {
    interface Method {
        Object call(Call c) throws Exception;
    }

    /** A method's error string, sent as the second element of its [result, error] pair. */
    static final class Fail extends RuntimeException {
        Fail(String error) {
            super(error);
        }
    }

    static final class Call {
        final Server server;
        final State state;
        final JSONObject p;
        final State.Session session;
        final String lang;

        Call(Server server, JSONObject p, State.Session session, String lang) {
            this.server = server;
            this.state = server.state;
            this.p = p == null ? new JSONObject() : p;
            this.session = session;
            this.lang = lang == null ? "lv" : lang;
        }

        int uid() {
            return session.uid;
        }

        JSONObject me() {
            return state.user(session.uid);
        }

        /** A parameter that must be there. */
        String need(String name) {
            String v = p.isNull(name) ? null : p.optString(name, null);
            if (v == null || v.isEmpty()) throw new Fail("missing " + name);
            return v;
        }
    }

    private final Map<String, Method> methods = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Server server;

    Api(Server server) {
        this.server = server;
        Users.register(this);
        Mobile.register(this);
        Search.register(this);
        Say.register(this);
        Services.register(this);
        Ads.register(this);
        Support.register(this);
        Msg.register(this);
        Blogs.register(this);
        Groups.register(this);
        Gallery.register(this);
        Rate.register(this);
        Events.register(this);
        Places.register(this);
        Kino.register(this);
        Pages.register(this);
        Friends.register(this);
        Gifts.register(this);
        Apps.register(this);
        Today.register(this);
        Profiles.register(this);
        Account.register(this);
        Visitors.register(this);
        Sdk.register(this);
        News.register(this);
        Feed.register(this);
    }

    /** A method that needs a signed-in session. */
    void on(String cl, Method m) {
        methods.put(cl, m);
    }

    /** The method registered so far under a name (null if none), for a family that adds cases to it. */
    Method method(String cl) {
        return methods.get(cl);
    }

    /** A method that also works signed out. */
    void open(String cl, Method m) {
        methods.put(cl, m);
        open.add(cl);
    }

    /** A signed-in user the data file marks kicked gets the trailing {"error": "kicked"}. */
    JSONArray batch(JSONArray body, String key, String lang) {
        JSONArray reply = new JSONArray();
        for (int i = 0; i < body.length(); i++) {
            JSONArray entry = body.optJSONArray(i);
            reply.put(one(entry == null ? new JSONArray() : entry, key, lang));
        }
        synchronized (server.state) {
            State.Session session = key == null ? null : server.state.sessions.get(key);
            if (session != null && server.state.user(session.uid).has("kicked"))
                reply.put(Out.put(new JSONObject(), "error", "kicked"));
        }
        return reply;
    }

    private JSONArray one(JSONArray entry, String key, String lang) {
        String cl = entry.optString(0);
        JSONArray pair = new JSONArray();
        Method m = methods.get(cl);
        synchronized (server.state) {
            State.Session session = key == null ? null : server.state.sessions.get(key);
            Object result = null;
            String error = null;
            if (m == null) {
                error = "unknown method " + cl;
            } else if (session == null && !open.contains(cl)) {
                error = "auth";
            } else {
                try {
                    result = Out.select(m.call(new Call(server, entry.optJSONObject(1), session, lang)),
                            entry.optJSONObject(2));
                } catch (Fail f) {
                    error = f.getMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                    error = "server error: " + e;
                }
            }
            pair.put(result == null ? JSONObject.NULL : result);
            pair.put(error == null ? JSONObject.NULL : error);
        }
        return pair;
    }
}
