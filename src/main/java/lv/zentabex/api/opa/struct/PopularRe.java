/*
 * Holds a type-613 reply: a map of Application entries keyed by integer, plus a total, converted
 * to and from org.json objects. Both JSON constructors and cast go through init. init checks the
 * "_t" tag unless noCheck is set, fills the map, then reads total. toJSON writes the same fields
 * back with the tag.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.app.struct.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularRe extends ApiStruct {

    public boolean noCheck = false;
    public Map<Integer, Application> popular = new HashMap<Integer, Application>();    /* key of object, value of Application */
    public Integer total;

    public PopularRe() {
        _T = 613;
        _CL = "Opa__PopularRe";
    }

    public PopularRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 613;
        this._CL = "Opa__PopularRe";
        this.noCheck = noCheck;
        init(json);
    }

    public PopularRe(JSONObject json) throws Exception {
        this._T = 613;
        this._CL = "Opa__PopularRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a tag other than 613.
     */
    public static PopularRe cast(JSONObject json) throws Exception {
        PopularRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 613)
                return null;

            restRet = new PopularRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // popular may be an object keyed by numeric strings, kept as given, or an array keyed by
        // index, so two elements yield keys 0 and 1. A non-numeric key makes parseInt throw
        // NumberFormatException. Entries are added to the existing map.
        if (json.has("popular") && !json.isNull("popular")) {
            Object object = json.opt("popular");

            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject)object;

                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    popular.put(Integer.parseInt(key), new Application(jsonObject.optJSONObject(key)));
                }
            }
            else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)object;

                for (int i = 0; i < jsonArray.length(); i++) {
                    popular.put(i, new Application(jsonArray.optJSONObject(i)));
                }
            }
        }

        // A missing or non-numeric total becomes 0.
        total = json.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        JSONObject popularJSON = new JSONObject();
        // Keys are written as text, so array input round-trips as an object with "0", "1" and so
        // on.
        for (Map.Entry<Integer, Application> entry : popular.entrySet())
            popularJSON.put(entry.getKey().toString(), entry.getValue().toJSON());
        jsonObject.put("popular", popularJSON);

        // After the no-argument constructor total is null, and put omits the key.
        jsonObject.put("total", total);

        return jsonObject;
    }
}
