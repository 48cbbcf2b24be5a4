/*
 * Card variant holding a total and a map of per-user counts, read from JSON and written back. Each
 * constructor first runs the base init with its check turned off, then sets its own type code and
 * runs its own init, which validates _t against that code and fills total and users. toJSON writes
 * users as an object whose keys are the integer keys as strings.
 */
package lv.zentabex.api.d.gads2017.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountStats extends CardStats {

    /**
     * Shadows the base noCheck. Only this copy controls the check in the overriding init, while
     * the constructors use super.noCheck to silence the base check.
     */
    public boolean noCheck = false;
    public Integer total;
    public Map<Integer, StatsUser> users = new HashMap<>();

    public CountStats() {
        _T = 3676;
        _CL = "D\\Gads2017__CountStats";
    }

    public CountStats(JSONObject data, boolean noCheck) throws Exception {
        // Until _T is set below, it still holds the base card's code from the implicit CardStats()
        // call, so the base check must be off or a 3676 payload would throw.
        super.noCheck = true;
        super.init(data);
        _T = 3676;
        _CL = "D\\Gads2017__CountStats";
        this.noCheck = noCheck;
        this.init(data);
    }

    public CountStats(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 3676;
        _CL = "D\\Gads2017__CountStats";
        this.init(data);
    }

    public static CountStats cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 3676) {
                return new CountStats(data);
            }
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 when total is missing or not numeric, so total is never null after a
        // non-null object is parsed.
        total = data.optInt("total");
        if (data.has("users") && !data.isNull("users")) {
            Object mixedObject = data.opt("users");
            // users may arrive as an object keyed by numeric strings or as an array; array entries
            // are keyed by their index, so [a, b] becomes {0: a, 1: b}.
            if (mixedObject instanceof JSONObject) {
                JSONObject users = (JSONObject) mixedObject;
                Iterator keys = users.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // Integer.parseInt throws on a non-numeric key, which aborts the parse. A
                    // non-object value reaches StatsUser as null and yields an empty StatsUser.
                    // Entries go into the existing map, so a second init merges rather than
                    // replaces.
                    this.users.put(Integer.parseInt(key), new StatsUser(users.optJSONObject(key)));
                }
            } else if (mixedObject instanceof JSONArray) {
                JSONArray array = (JSONArray) mixedObject;
                for (int i = 0; i < array.length(); i++) {
                    this.users.put(i, new StatsUser(array.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("total", total);
        JSONObject jsonusers = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : this.users.entrySet()) {
            jsonusers.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("users", jsonusers);
        return json;
    }


}
