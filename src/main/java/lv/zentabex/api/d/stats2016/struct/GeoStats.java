/*
 * Holds a total count and a map from string key to integer count, read from JSON by init and
 * written back by toJSON. The JSON constructors run init, whose "_t" check is skipped when noCheck
 * is set. cast returns null unless "_t" is 2639.
 */
package lv.zentabex.api.d.stats2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeoStats extends ApiStruct {
    public boolean noCheck = false;

    public Integer count;
    public Map<String, Integer> countries = new HashMap<>();

    public GeoStats(JSONObject j) throws Exception {
        _T = 2639;
        _CL = "D\\Stats2016__GeoStats";
        init(j);
    }

    public GeoStats(JSONObject j, boolean noCheck) throws Exception {
        _T = 2639;
        _CL = "D\\Stats2016__GeoStats";
        this.noCheck = noCheck;
        init(j);
    }

    public GeoStats() {
        _T = 2639;
        _CL = "D\\Stats2016__GeoStats";
    }

    public static GeoStats cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 2639) return null;
        return new GeoStats(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 for a missing or non-numeric "count", so count is never null after init.
        this.count = j.optInt("count");
        if (j.has("countries") && !j.isNull("countries")) {
            // Only an object or an array is parsed. A string or number under "countries" is
            // ignored, leaving the map unchanged.
            Object objToParse = j.opt("countries");
            if (objToParse instanceof JSONObject) {
                JSONObject objectToParse = (JSONObject) objToParse;
                @SuppressWarnings("rawtypes")
                Iterator it = objectToParse.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Keys are kept as strings without parsing, so any key is accepted. A
                    // non-numeric value is stored as 0 by optInt.
                    this.countries.put(key, objectToParse.optInt(key));
                }
            } else if (objToParse instanceof JSONArray) {
                JSONArray arrayToParse = (JSONArray) objToParse;
                for (int i = 0; i < arrayToParse.length(); i++) {
                    // Array form keys entries by position as strings, so [5,3] becomes {"0":5,
                    // "1":3}.
                    this.countries.put(String.valueOf(i), arrayToParse.optInt(i));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("count", count);

        JSONObject countries_j = new JSONObject();
        // Entries are copied one to one, so {"LV":5} read by init is written back unchanged as
        // {"LV":5}.
        for (Map.Entry<String, Integer> elem : this.countries.entrySet()) {
            countries_j.put(elem.getKey(), elem.getValue());
        }
        json.put("countries", countries_j);

        return json;
    }
}
