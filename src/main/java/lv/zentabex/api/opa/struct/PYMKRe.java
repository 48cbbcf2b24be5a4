/*
 * Holds a type-475 reply: a map of Friend entries keyed by integer, plus a total, read from and
 * written to org.json objects. Construction from JSON and cast both go through init. init
 * validates the "_t" tag unless noCheck is set, then reads total before the users map. toJSON
 * mirrors the fields and restores the tag.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PYMKRe extends ApiStruct {

    public boolean noCheck = false;
    public Map<Integer, Friend> users = new HashMap<Integer, Friend>();    /* key of object, value of Friend */
    public Integer total;

    public PYMKRe() {
        _T = 475;
        _CL = "Opa__PYMKRe";
    }

    public PYMKRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 475;
        this._CL = "Opa__PYMKRe";
        this.noCheck = noCheck;
        init(json);
    }

    public PYMKRe(JSONObject json) throws Exception {
        this._T = 475;
        this._CL = "Opa__PYMKRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a tag other than 475.
     */
    public static PYMKRe cast(JSONObject json) throws Exception {
        PYMKRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 475)
                return null;

            restRet = new PYMKRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // total becomes 0 when absent or not numeric.
        total = json.optInt("total");
        // users accepts an object keyed by numeric strings or an array keyed by index. Each
        // element reaches the Friend constructor through optJSONObject, which yields null for an
        // element that is not an object. parseInt throws on a non-numeric key.
        if (json.has("users") && !json.isNull("users")) {
            Object object = json.opt("users");

            if (object instanceof JSONObject) {
                JSONObject jsonArray = (JSONObject)object;

                Iterator<String> iterator = jsonArray.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    users.put(Integer.parseInt(key), new Friend(jsonArray.optJSONObject(key)));
                }
            }
            else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)object;

                for (int i = 0; i < jsonArray.length(); i++) {
                    users.put(i, new Friend(jsonArray.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        jsonObject.put("total", total);

        JSONObject usersJSON = new JSONObject();
        // Each Friend is serialized through its own toJSON under its key as text, so key 3 becomes
        // "3".
        for (Map.Entry<Integer, Friend> entry : users.entrySet())
            usersJSON.put(entry.getKey().toString(), entry.getValue().toJSON());
        jsonObject.put("users", usersJSON);

        return jsonObject;
    }
}
