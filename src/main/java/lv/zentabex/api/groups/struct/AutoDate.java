/*
 * Groups AutoItem entries under one date string with a count, tagged 2413. init appends an
 * AutoItem for each element of "items". toJSON turns each entry back through AutoItem.toJSON into
 * a fresh array.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoDate extends ApiStruct {

    public Integer count;

    public String date;

    /**
     * Starts empty and is never cleared by init, so calling init twice on one object appends the
     * items a second time.
     */
    public List<lv.zentabex.api.groups.struct.AutoItem> items = new ArrayList<lv.zentabex.api.groups.struct.AutoItem>();

    public boolean noCheck = false;

    public AutoDate() {
        _T = 2413;
        _CL = "Groups__AutoDate";
    }

    public AutoDate(JSONObject json, boolean noCheck) throws Exception {
        _T = 2413;
        _CL = "Groups__AutoDate";
        this.noCheck = noCheck;
        init(json);
    }

    public AutoDate(JSONObject json) throws Exception {
        _T = 2413;
        _CL = "Groups__AutoDate";
        init(json);
    }

    public static AutoDate cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 2413) return null;
            return new AutoDate(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // count is read on its own and is not compared with the number of items.
        this.count = json.optInt("count");
        if(json.has("date") && !json.isNull("date")) this.date = json.optString("date", null);
        if(json.has("items") && !json.isNull("items")) {
            JSONArray jAutoDateItems = json.optJSONArray("items");
            // optJSONObject returns null for a non-object element, and AutoItem's init returns at
            // once on null, so such an element still adds an AutoItem with no fields set; for
            // example [{...}, 5] gives two entries.
            for(int i = 0; i < jAutoDateItems.length(); i++) this.items.add(new lv.zentabex.api.groups.struct.AutoItem(jAutoDateItems.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", this.count);
        json.put("date", this.date);
        JSONArray jAutoDateItems = new JSONArray();
        for(lv.zentabex.api.groups.struct.AutoItem value : this.items) jAutoDateItems.put(value.toJSON());
        // The array is always written, so an empty list serialises as "items":[] rather than being
        // left out.
        json.put("items", jAutoDateItems);
        return json;
    }
}
