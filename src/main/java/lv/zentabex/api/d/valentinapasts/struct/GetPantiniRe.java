/*
 * Wraps a list of strings under type code 4275, read from and written to the "items" array of an
 * org.json object. Unlike the other list responses here, the elements are plain values, so no
 * nested structure or type check applies to them.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPantiniRe extends lv.zentabex.api.ApiStruct {

    public boolean noCheck = false;

    public GetPantiniRe() {
        super();
        this._T = 4275;
        this._CL = "D\\Valentinapasts__GetPantiniRe";
        // Initialized before init because init appends strings to it.
        items = new ArrayList<>();

    }

    public GetPantiniRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4275;
        this._CL = "D\\Valentinapasts__GetPantiniRe";
        items = new ArrayList<>();

        this.noCheck = noCheck;
        this.init(json);
    }

    public GetPantiniRe(JSONObject json) throws Exception {
        super();
        this._T = 4275;
        this._CL = "D\\Valentinapasts__GetPantiniRe";
        items = new ArrayList<>();

        this.init(json);
    }

    public static lv.zentabex.api.d.valentinapasts.struct.GetPantiniRe cast(JSONObject json) throws Exception {
        lv.zentabex.api.d.valentinapasts.struct.GetPantiniRe result = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4275) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.GetPantiniRe(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            // A missing or JSON-null "items" leaves the list unchanged. Calling init again on the
            // same object adds the strings a second time.
            if (json.has("items") && !json.isNull("items")) {
                JSONArray items_array = json.optJSONArray("items");

                for (int i = 0; i < items_array.length(); i++) {
                    // optString turns a non-string element into its text form, so a number 5
                    // becomes "5".
                    this.items.add(items_array.optString(i, null));
                }
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        JSONArray items_array = new JSONArray();
        // Strings are written back in list order, so reading an array and then calling toJSON
        // keeps the order of the received array.
        for (String items_array_item : this.items) {
            items_array.put(items_array_item);
        }
        json.put("items", items_array);


        return json;
    }

    /* @var string[] items */
    public List<String> items;

}
