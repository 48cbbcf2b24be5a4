/*
 * Carries a plain list of strings under "items" for type code 4298. It follows the same tag check,
 * cast and serialisation pattern as the sibling structures, but has no nested objects to parse.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPantiniRe extends ApiStruct {
    public List<String> items = new ArrayList<String>();

    public boolean noCheck = false;


    public GetPantiniRe() {
        super();
        _T = 4298;
        _CL = "D\\Sieviesudiena19__GetPantiniRe";
    }

    public GetPantiniRe(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4298;
        _CL = "D\\Sieviesudiena19__GetPantiniRe";

        noCheck = noTypeCheck;
        init(json);
    }

    public GetPantiniRe(JSONObject json) throws Exception {
        super();
        _T = 4298;
        _CL = "D\\Sieviesudiena19__GetPantiniRe";

        init(json);
    }

    public static GetPantiniRe cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4298) {
                return new GetPantiniRe(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {

        // A null payload returns without touching the list.
        if (json != null) {
            if (!noCheck && json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }


            // A missing or null "items" key keeps the current list; init never removes entries, it
            // only appends.
            if (!json.has("items") || json.isNull("items")) {
            } else {
                JSONArray items_array = json.optJSONArray("items");
                for (int i = 0; i < items_array.length(); i++) {
                    String tmp;
                    // optString converts non-string elements to their text form, so [1,"a"] adds
                    // "1" and "a".
                    tmp = items_array.optString(i, null);
                    items.add(tmp);
                }
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        JSONArray items_array = new JSONArray();
        // Strings are written back in list order, so a read-then-write keeps the element order.
        for (String de : items) {
            items_array.put(de);
        }
        json.put("items", items_array);


        return json;
    }

}
