package server;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds reply structs and applies the request's field selections. A struct carries its "_t" and,
 * until the reply is written, a hidden "_cl" naming its class and its parents ("Users__UserDefault
 * Users__User"); a selection restricts only its own class's fields, so a struct keeps only selected
 * fields when every one of its classes has a selection.
 */
final class Out {
    private Out() {}

    static JSONObject struct(String classes, int t) {
        JSONObject o = new JSONObject();
        try {
            o.put("_t", t);
            o.put("_cl", classes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    static JSONObject status(boolean ok) {
        return put(struct("Base__Status", 217), "ok", ok);
    }

    /** put that throws nothing checked and returns the object, for chaining. */
    static JSONObject put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value == null ? JSONObject.NULL : value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** Removes the hidden class names and every field no selection asks for. */
    static Object select(Object value, JSONObject selects) {
        if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) select(a.opt(i), selects);
        } else if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            Set<String> keep = null;
            if (o.has("_cl")) {
                keep = new HashSet<>();
                for (String cl : o.optString("_cl").split(" ")) {
                    JSONArray fields = selects == null ? null : selects.optJSONArray(cl);
                    if (fields == null) {
                        keep = null;
                        break;
                    }
                    for (int i = 0; i < fields.length(); i++) keep.add(fields.optString(i));
                }
                o.remove("_cl");
            }
            Set<String> drop = new HashSet<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                if (keep != null && !k.equals("_t") && !keep.contains(k)) drop.add(k);
                else select(o.opt(k), selects);
            }
            for (String k : drop) o.remove(k);
        }
        return value;
    }
}
