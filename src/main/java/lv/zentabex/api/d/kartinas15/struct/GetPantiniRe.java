/*
 * Response holding a list of text items. init checks "_t" and copies each element of "items" into
 * a list of strings, toJSON writes the list back under "items", and cast parses only JSON whose
 * "_t" is 1142.
 */
package lv.zentabex.api.d.kartinas15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of text items.
 *
 */
public class GetPantiniRe extends ApiStruct {

    public GetPantiniRe(JSONObject json) throws Exception {
        super();
        init(json);
    }

    public GetPantiniRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this.noCheck = noCheck;
        init(json);
    }

    public GetPantiniRe() {
        super();
    }

    /**
     * When the two-argument constructor sets this before init, a mismatched "_t" no longer throws.
     */
    public boolean noCheck = false;

    public static GetPantiniRe cast(JSONObject json) throws Exception {
        GetPantiniRe item = null;
        // Null JSON, or JSON without "_t", gives null here, even though the constructor would
        // accept it.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1142) {
                return null;
            }
            item = new GetPantiniRe(json);
        }
        return item;
    }

    {
        _T = 1142;
        _CL = "D\\Kartinas15__GetPantiniRe";
    }

    /**
     * text items
     */
    public List<String> items = new ArrayList<String>();

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON-null "items" leaves the list empty rather than null.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray itemsArray = json.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Each index adds exactly one entry, possibly null, so the list length matches the
                // array length.
                items.add(itemsArray.optString(i, null));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        JSONArray itemsArray = new JSONArray();
        for (String items : items)
            itemsArray.put(items);
        json.put("items", itemsArray);

        return json;
    }
}
