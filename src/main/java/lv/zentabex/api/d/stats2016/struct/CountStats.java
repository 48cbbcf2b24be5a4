/*
 * Holds a total and a map of StatsUser entries keyed by integer. init fills both from JSON after
 * an optional "_t" check, and toJSON writes them back. cast returns null unless "_t" is exactly
 * 2622; otherwise it delegates to the checking constructor.
 */
package lv.zentabex.api.d.stats2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountStats extends ApiStruct {
    /**
     * Set only through the two-argument constructor, before init, to bypass the "_t" mismatch
     * check.
     */
    public boolean noCheck = false;

    public Integer total;
    public Map<Integer, StatsUser> users = new HashMap<>();

    public CountStats(JSONObject j) throws Exception {
        _T = 2622;
        _CL = "D\\Stats2016__CountStats";
        init(j);
    }

    public CountStats(JSONObject j, boolean noCheck) throws Exception {
        _T = 2622;
        _CL = "D\\Stats2016__CountStats";
        this.noCheck = noCheck;
        init(j);
    }

    public CountStats() {
        _T = 2622;
        _CL = "D\\Stats2016__CountStats";
    }

    public static CountStats cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 2622) return null;
        return new CountStats(j);
    }

    public void init(JSONObject j) throws Exception {
        // A null object leaves total null and users empty, with no exception.
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 when "total" is missing or non-numeric. After init, total is therefore
        // never null, and a missing total reads as 0.
        this.total = j.optInt("total");
        if (j.has("users") && !j.isNull("users")) {
            // Either an object with numeric string keys or an array is accepted. Any other JSON
            // type, such as a string, is silently skipped.
            Object objToParse = j.opt("users");
            if (objToParse instanceof JSONObject) {
                JSONObject objectToParse = (JSONObject) objToParse;
                @SuppressWarnings("rawtypes")
                Iterator it = objectToParse.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // A non-numeric key makes parseInt throw, stopping init partway. Entries
                    // already added remain in users.
                    this.users.put(Integer.parseInt(key), new StatsUser(objectToParse.optJSONObject(key)));
                }
            } else if (objToParse instanceof JSONArray) {
                JSONArray arrayToParse = (JSONArray) objToParse;
                for (int i = 0; i < arrayToParse.length(); i++) {
                    // An array [u0,u1] is stored as keys 0 and 1.
                    this.users.put(i, new StatsUser(arrayToParse.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // total is null only on an instance built with the no-argument constructor. In that case
        // org.json omits the "total" key.
        json.put("total", total);

        JSONObject users_j = new JSONObject();
        for (Map.Entry<Integer, StatsUser> elem : this.users.entrySet()) {
            // Keys are written as decimal strings, so init can read this output back into the same
            // map.
            users_j.put(elem.getKey().toString(), elem.getValue().toJSON());
        }
        json.put("users", users_j);

        return json;
    }
}
