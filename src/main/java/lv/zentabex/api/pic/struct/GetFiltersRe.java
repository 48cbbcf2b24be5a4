/*
 * Wraps a list of Filter entries read from and written to a tagged JSON object. init builds one
 * Filter per element of the "filters" array, in array order. toJSON rebuilds the array from the
 * list in the same order, so order survives a round trip.
 */
package lv.zentabex.api.pic.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFiltersRe extends ApiStruct {

    /**
     * List of filters
     */
    public List<Filter> filters = new ArrayList<>();

    public boolean noCheck = false;
    private static final int typeCode = 4023;

    public GetFiltersRe() {
        _T = typeCode;
        _CL = "Pic__GetFiltersRe";
    }

    public GetFiltersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__GetFiltersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetFiltersRe(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__GetFiltersRe";
        init(json);
    }

    public static GetFiltersRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new GetFiltersRe(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        JSONArray tempJson;

        // An absent or JSON-null "filters" leaves the list empty.
        if (json.has("filters") && !json.isNull("filters")) {
            tempJson = json.optJSONArray("filters");
            for (int i = 0; i < tempJson.length(); i++) {
                // Each element goes through the Filter constructor with its own tag check, so an
                // element carrying a different "_t" throws and stops the whole parse. A non-object
                // element gives null from optJSONObject, which becomes a Filter with all fields
                // unset because its init returns at once.
                filters.add(new Filter(tempJson.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray tempJson;

        // An empty list is still written as "filters": [], never omitted.
        tempJson = new JSONArray();
        for (Filter temp : filters) {
            tempJson.put(temp.toJSON());
        }
        json.put("filters", tempJson);
        return json;
    }
}
