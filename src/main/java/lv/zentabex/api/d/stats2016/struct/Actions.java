/*
 * Holds two maps of StatsUser entries, like and recommend, parsed from JSON and written back by
 * toJSON. The constructors taking JSON run init, which checks "_t" unless noCheck is set. cast
 * first filters objects by "_t" and only then constructs. Both lists may arrive as a keyed object
 * or as an array; toJSON always emits keyed objects.
 */
package lv.zentabex.api.d.stats2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Actions extends ApiStruct {
    /**
     * When true, init skips the "_t" comparison. Only the two-argument constructor sets it, and it
     * does so before calling init.
     */
    public boolean noCheck = false;

    /**
     * Keys are integers parsed from the JSON object keys, or array positions when the source was
     * an array.
     */
    public Map<Integer, StatsUser> like = new HashMap<>();
    public Map<Integer, StatsUser> recommend = new HashMap<>();

    public Actions(JSONObject j) throws Exception {
        _T = 2623;
        _CL = "D\\Stats2016__Actions";
        init(j);
    }

    public Actions(JSONObject j, boolean noCheck) throws Exception {
        _T = 2623;
        _CL = "D\\Stats2016__Actions";
        this.noCheck = noCheck;
        init(j);
    }

    public Actions() {
        _T = 2623;
        _CL = "D\\Stats2016__Actions";
    }

    /**
     * Returns null when j is null, lacks "_t", or has an "_t" other than 2623. For example,
     * {"like":{}} gives null here even though the constructor would accept it.
     */
    public static Actions cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 2623) return null;
        return new Actions(j);
    }

    /**
     * Entries are added to the existing maps and never cleared. Calling init twice therefore
     * merges the results, and a repeated key overwrites the earlier entry.
     */
    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        // A missing "_t" passes. Only a present, mismatching value throws.
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (j.has("like") && !j.isNull("like")) {
            Object objToParse = j.opt("like");
            if (objToParse instanceof JSONObject) {
                JSONObject objectToParse = (JSONObject) objToParse;
                @SuppressWarnings("rawtypes")
                Iterator it = objectToParse.keys();
                while (it.hasNext()) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric key, which
                    // aborts init with any earlier entries already in the map.
                    String key = (String) it.next();
                    like.put(Integer.parseInt(key), new StatsUser(objectToParse.optJSONObject(key)));
                }
            } else if (objToParse instanceof JSONArray) {
                JSONArray arrayToParse = (JSONArray) objToParse;
                for (int i = 0; i < arrayToParse.length(); i++) {
                    // Array form uses the position as the key, so [a,b] becomes {0:a, 1:b}.
                    like.put(i, new StatsUser(arrayToParse.optJSONObject(i)));
                }
            }
        }
        if (j.has("recommend") && !j.isNull("recommend")) {
            Object objToParse = j.opt("recommend");
            if (objToParse instanceof JSONObject) {
                JSONObject objectToParse = (JSONObject) objToParse;
                @SuppressWarnings("rawtypes")
                Iterator it = objectToParse.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    recommend.put(Integer.parseInt(key), new StatsUser(objectToParse.optJSONObject(key)));
                }
            } else if (objToParse instanceof JSONArray) {
                JSONArray arrayToParse = (JSONArray) objToParse;
                for (int i = 0; i < arrayToParse.length(); i++) {
                    recommend.put(i, new StatsUser(arrayToParse.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Output is always an object keyed by the decimal key, so array input is written back as
        // {"0":…, "1":…}.
        JSONObject like_j = new JSONObject();
        for (Map.Entry<Integer, StatsUser> elem : this.like.entrySet()) {
            like_j.put(elem.getKey().toString(), elem.getValue().toJSON());
        }
        json.put("like", like_j);

        JSONObject recommend_j = new JSONObject();
        for (Map.Entry<Integer, StatsUser> elem : this.recommend.entrySet()) {
            recommend_j.put(elem.getKey().toString(), elem.getValue().toJSON());
        }
        json.put("recommend", recommend_j);

        return json;
    }
}
