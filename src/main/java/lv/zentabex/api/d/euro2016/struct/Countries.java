/*
 * Builds a map of Country entries keyed by integer from a JSON object of wire type 1952, and
 * writes it back. init accepts "items" either as an object with numeric string keys or as an
 * array. Each element is parsed by Country's own constructor, so Country's type check applies to
 * it too. toJSON always emits an object keyed by the integers as strings.
 */
package lv.zentabex.api.d.euro2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Countries extends ApiStruct {

    //Required struct item: D\Euro2016__Country
    public Map<Integer, Country> items = new HashMap<>();
    public boolean noCheck = false;

    public Countries() {
        _T = 1952;
        _CL = "D\\Euro2016__Countries";
    }

    public Countries(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1952;
        _CL = "D\\Euro2016__Countries";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Countries(JSONObject jsonObject) throws Exception {
        _T = 1952;
        _CL = "D\\Euro2016__Countries";
        init(jsonObject);
    }

    public static Countries cast(JSONObject jsonObject) throws Exception {
        Countries impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1952) {
                impl = new Countries(jsonObject);
            } else {
                return null;
            }
        }
        return impl;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck) {
            if (jsonObject.has("_t") && jsonObject.optInt("_t", 0) != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing or null "items" leaves the map as it is; returning here skips nothing, since
        // items is the only field read.
        if (!jsonObject.has("items") || jsonObject.isNull("items")) return;
        Object object = jsonObject.opt("items");
        if (object instanceof JSONObject) {
            JSONObject jsonObject2 = (JSONObject) object;
            Iterator<String> it = jsonObject2.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Integer.parseInt throws NumberFormatException on a non-numeric key, which ends
                // construction. A value that is not an object yields an empty Country, because
                // Country.init returns at once on null. Entries are added to the existing map, so
                // a second init call merges into it.
                items.put(Integer.parseInt(key), new Country(jsonObject2.optJSONObject(key)));
            }
        } else if (object instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            for (int i = 0; i < jsonArray.length(); i++) {
                // Array positions become keys, so a two-element array gives keys 0 and 1, and
                // toJSON writes it back as an object under "0" and "1".
                items.put(i, new Country(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONObject itemsStruct = new JSONObject();
        for (Map.Entry<Integer, Country> pair : items.entrySet()) {
            itemsStruct.put(pair.getKey().toString(), pair.getValue().toJSON());
        }
        json.put("items", itemsStruct);
        return json;
    }
}
