/*
 * Holds a type-614 reply: a map of Application entries keyed by integer, plus a total, and
 * converts it to and from org.json objects. Both JSON constructors and cast pass through init.
 * init checks the "_t" tag unless noCheck is set, fills the map, then reads total. toJSON reverses
 * this and writes the tag back.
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

public class LatestRe extends ApiStruct {

    /**
     * When true, init skips the "_t" check. It only matters if it is set before init runs, as the
     * two-argument constructor does.
     */
    public boolean noCheck = false;
    public Map<Integer, Application> latest = new HashMap<Integer, Application>();    /* key of object, value of Application */
    public Integer total;

    public LatestRe() {
        _T = 614;
        _CL = "Opa__LatestRe";
    }

    public LatestRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 614;
        this._CL = "Opa__LatestRe";
        this.noCheck = noCheck;
        init(json);
    }

    public LatestRe(JSONObject json) throws Exception {
        this._T = 614;
        this._CL = "Opa__LatestRe";
        init(json);
    }

    /**
     * Returns null when json is null, has no "_t", or carries a tag other than 614. Only a
     * matching tag builds an instance.
     */
    public static LatestRe cast(JSONObject json) throws Exception {
        LatestRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 614)
                return null;

            restRet = new LatestRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Accepts an object with numeric string keys, kept as given, or an array keyed by index,
        // so ["a","b"] yields keys 0 and 1. A non-numeric key makes Integer.parseInt throw
        // NumberFormatException. Entries are added to the existing map.
        if (json.has("latest") && !json.isNull("latest")) {
            Object object = json.opt("latest");

            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject)object;

                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    latest.put(Integer.parseInt(key), new Application(jsonObject.optJSONObject(key)));
                }
            }
            else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)object;

                for (int i = 0; i < jsonArray.length(); i++) {
                    latest.put(i, new Application(jsonArray.optJSONObject(i)));
                }
            }
        }

        // A missing or non-numeric total becomes 0 rather than null.
        total = json.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        JSONObject latestJSON = new JSONObject();
        // Keys go out as strings, so array input comes back as an object: index 0 is written under
        // "0".
        for (Map.Entry<Integer, Application> entry : latest.entrySet())
            latestJSON.put(entry.getKey().toString(), entry.getValue().toJSON());
        jsonObject.put("latest", latestJSON);

        // total is still null after the no-argument constructor, and org.json's put then drops the
        // key.
        jsonObject.put("total", total);

        return jsonObject;
    }
}
