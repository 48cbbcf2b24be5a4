/*
 * Holds a top list returned by GetTop as a map from integer keys to TopListitem entries. init
 * accepts items either as a JSON object keyed by numeric strings or as an array keyed by index,
 * while toJSON always writes an object. cast returns null unless the object is tagged 504.
 */
package lv.zentabex.api.d.limuzins2015.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {
    {
        _T = 504;
        _CL = "D\\Limuzins2015__GetTopRe";
    }

    public boolean noCheck = false;

    public GetTopRe() {
    }

    public GetTopRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public GetTopRe(JSONObject data) throws Exception {
        init(data);
    }

    public static GetTopRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 504) return null;
        return new GetTopRe(data);
    }

    public Map<Integer, TopListitem> items = new HashMap<Integer, TopListitem>();

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (data.has("items") && !data.isNull("items")) {
            Object objects = data.opt("items");

            // The server may send the map either as an object keyed by number or as a plain array
            if (objects instanceof JSONObject) {
                JSONObject mapObj = (JSONObject) objects;
                Iterator<String> it = mapObj.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    // Integer.parseInt throws NumberFormatException on a non-numeric key, which
                    // aborts init with the map partly filled. A value that is not an object
                    // becomes an empty TopListitem, since its init ignores null.
                    this.items.put(Integer.parseInt(key), new TopListitem(mapObj.optJSONObject(key)));

                }
            } else if (objects instanceof JSONArray) {
                JSONArray arr = (JSONArray) objects;
                for (int i = 0; i < arr.length(); i++) {
                    // An array is keyed by position: two entries give keys 0 and 1, which toJSON
                    // later writes as "0" and "1". Any other value type for items leaves the map
                    // unchanged.
                    this.items.put(i, new TopListitem(arr.optJSONObject(i)));
                }
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        JSONObject objectOfitems = new JSONObject();

        // HashMap iteration order is unspecified, so the order of the written keys may differ from
        // the order they were read in.
        for (Map.Entry<Integer, TopListitem> entry : this.items.entrySet())
            objectOfitems.put(entry.getKey().toString(), entry.getValue().toJSON());

        data.put("items", objectOfitems);

        return data;
    }
}
