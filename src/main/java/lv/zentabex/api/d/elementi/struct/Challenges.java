/*
 * Wraps a list of Challenge records under the "items" key, checking its own "_t" code as each
 * element class does. init appends one Challenge per array entry using the checking constructor,
 * so an element with a mismatched "_t" throws even when this wrapper was built with noCheck.
 * toJSON always writes an "items" array, which is empty when the list is empty.
 */
package lv.zentabex.api.d.elementi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Challenges extends ApiStruct {

    public List<Challenge> items = new ArrayList<Challenge>();

    public boolean noCheck = false;

    public Challenges() {
        _T = 5713;
        _CL = "D\\Elementi__Challenges";
    }

    public Challenges(JSONObject jo, boolean noCheck) throws Exception {
        _T = 5713;
        _CL = "D\\Elementi__Challenges";
        this.noCheck = noCheck;
        init(jo);
    }

    public Challenges(JSONObject jo) throws Exception {
        _T = 5713;
        _CL = "D\\Elementi__Challenges";
        init(jo);
    }

    /**
     * Gives null for a null or untyped object as well as for a different "_t" code.
     */
    public static Challenges cast(JSONObject jo) throws Exception {
        Challenges c = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 5713) {
                c = new Challenges(jo);
            } else {
                return null;
            }
        }
        return c;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }


            if (jo.has("items") && !jo.isNull("items")) {
                final JSONArray items = jo.optJSONArray("items");
                for (int i = 0; i < items.length(); ++i) {
                    // A non-object entry yields null from optJSONObject, which init ignores,
                    // leaving an all-null Challenge in the list. Entries are appended, so a second
                    // init call on the same instance adds duplicates.
                    this.items.add(new Challenge(items.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);

        JSONArray items = new JSONArray();
        for (Challenge item : this.items) {
            items.put(item.toJSON());
        }
        jo.put("items", items);

        return jo;
    }

}
