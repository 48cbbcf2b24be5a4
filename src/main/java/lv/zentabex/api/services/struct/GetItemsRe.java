/*
 * Wraps a list of Item entries read from a JSON "items" array and writes it back the same way.
 * Constructors set type code 4830 and call init, which checks "_t" before filling the list. toJSON
 * emits one object per element in order.
 */
package lv.zentabex.api.services.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response holding a list of service items.
 */

@SuppressWarnings("ALL")
public class GetItemsRe extends ApiStruct {
    /**
     * List of services.
     */
    public List<Item> items = new ArrayList<Item>();

    public GetItemsRe() {
        _T = 4830;
        _CL = "Services__GetItemsRe";
    }

    /**
     * Returns null for null input, a missing "_t" or any code but 4830; otherwise it builds a
     * checked instance.
     */
    public static GetItemsRe cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        GetItemsRe castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 4830:
                    castedStruct = new GetItemsRe(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * noCheck only affects the outer tag; the Item elements are still checked.
     */
    public GetItemsRe(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 4830;
        _CL = "Services__GetItemsRe";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public GetItemsRe(JSONObject jStruct) throws Exception {
        _T = 4830;
        _CL = "Services__GetItemsRe";
        init(jStruct);
    }

    public boolean noCheck = false;

    public void init(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return;
        }
        if (!noCheck) {
            if (jStruct.has("_t")) {
                int type = jStruct.optInt("_t");
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing or null "items" leaves the list empty rather than null.
        if (jStruct.has("items") && !jStruct.isNull("items")) {
            JSONArray items = jStruct.optJSONArray("items");
            for (int iii = 0; iii < items.length(); iii++) {
                // Each element goes through Item's checking constructor. An element tagged other
                // than 4829 makes init throw, and a non-object element becomes an empty Item.
                this.items.add(new Item(items.optJSONObject(iii)));
            }
        }
    }

    /**
     * As JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jStruct = super.toJSON();
        jStruct.put("_t", _T);
        // The array is always written, even when it is empty.
        JSONArray items = new JSONArray();
        for (Item o : this.items) items.put(o.toJSON());
        jStruct.put("items", items);
        return jStruct;
    }
}
