/*
 * Reads a JSON object tagged "_t" 229 that holds a count, a pgs value and an array of items, and
 * writes the same shape back. Each item is parsed by the strict one-argument Item constructor. Tag
 * handling, the noCheck flag and cast follow the same pattern as Item: the flag is set before
 * init, and cast returns null where init would throw.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Items extends ApiStruct {

    public Integer count;
    public List<Item> items = new ArrayList<Item>();
    public Integer pgs;
    public boolean noCheck = false;

    public Items() {
        super();
        this._T = 229;
        this._CL = "Gallery__Items";
    }

    public Items(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 229;
        this._CL = "Gallery__Items";

        this.noCheck = noCheck;

        init(json);
    }

    public Items(JSONObject json) throws Exception {
        super();
        this._T = 229;
        this._CL = "Gallery__Items";

        init(json);
    }

    public static Items cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;

        if (json.optInt("_t") != 229) return null;

        return new Items(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        this.count = json.optInt("count");

        if (json.has("items") && !json.isNull("items")) {
            JSONArray tmp_arr = json.optJSONArray("items");
            for (int ci = 0; ci < tmp_arr.length(); ci++) {
                // optJSONObject turns a non-object element into null, and Item.init returns early
                // on null, so such an element yields an Item with only default fields. A nested
                // item whose "_t" is present and not 70 throws out of this init.
                this.items.add(new Item(tmp_arr.optJSONObject(ci)));
            }
        }

        this.pgs = json.optInt("pgs");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        json.put("count", this.count);

        JSONArray items_arr = new JSONArray();
        for (Item entry : this.items) {
            items_arr.put(entry.toJSON());
        }
        json.put("items", items_arr);

        json.put("pgs", this.pgs);

        return json;
    }

}
