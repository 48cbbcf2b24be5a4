/*
 * Reads one category page from JSON: a list of ListItem from "items", the integer "pgs" and the
 * string "title", tagged with type id 414. The constructors create the empty list first and then
 * run init, which checks "_t" unless noCheck is set and fills the fields. toJSON writes the same
 * keys back, each list entry through its own toJSON.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCatPageRe extends ApiStruct {

    public List<ListItem> items;

    public Integer pgs;

    public String title;

    public boolean noCheck = false;

    public GetCatPageRe() {
        items = new ArrayList<ListItem>();
        _T = 414;
        _CL = "Gifts__GetCatPageRe";
    }

    public GetCatPageRe(JSONObject struct, boolean noCheck) throws Exception {
        items = new ArrayList<ListItem>();
        _T = 414;
        _CL = "Gifts__GetCatPageRe";
        // Must precede init, since the "_t" check inside init reads this flag.
        this.noCheck = noCheck;
        init(struct);
    }

    public GetCatPageRe(JSONObject struct) throws Exception {
        items = new ArrayList<ListItem>();
        _T = 414;
        _CL = "Gifts__GetCatPageRe";
        init(struct);
    }

    public static GetCatPageRe cast(JSONObject struct) throws Exception {
        GetCatPageRe re = null;
        if (struct != null && struct.has("_t")) {
            // A struct whose "_t" is not 414 yields null instead of an exception, unlike init,
            // which throws on a mismatch.
            if (struct.optInt("_t")!=414) return re;
            re = new GetCatPageRe(struct);
        }
        return re;
    }

    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        if (struct.has("items") && !struct.isNull("items")) {
            JSONArray jsons = struct.optJSONArray("items");
            for (int i = 0; i < jsons.length(); i++) {
                // Each element becomes a ListItem appended to the list, so repeated init calls
                // accumulate entries.
                ListItem tmp = new ListItem(jsons.optJSONObject(i));
                this.items.add(tmp);
            }
        }
        this.pgs = struct.optInt("pgs");
        // Title is assigned only when present and non-null, so a later init without it keeps the
        // earlier title.
        if (struct.has("title") && !struct.isNull("title")) {
            this.title = struct.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        JSONArray j= new JSONArray();
        for (ListItem tmp : this.items) {
            j.put(tmp.toJSON());
        }
        struct.put("items", j);
        struct.put("pgs", this.pgs);
        // A null title is dropped from the output by put rather than written as JSON null.
        struct.put("title", this.title);
        return struct;
    }

}
