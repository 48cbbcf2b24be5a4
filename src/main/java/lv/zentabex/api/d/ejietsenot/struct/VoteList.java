/*
 * Holds a page of VoteItem entries plus a paid flag and a page count, tagged 5559. init parses the
 * items array element by element into VoteItem objects and appends them to the list. toJSON
 * rebuilds the array by serialising each item in turn, so item order survives a parse followed by
 * toJSON.
 */
package lv.zentabex.api.d.ejietsenot.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteList extends ApiStruct {

    public VoteList() {
        this._T = 5559;
        this._CL = "D\\Ejietsenot__VoteList";
    }

    public VoteList(JSONObject jo, boolean noCheck) throws Exception {
        this._T = 5559;
        this._CL = "D\\Ejietsenot__VoteList";
        this.noCheck = noCheck;
        this.init(jo);
    }

    public VoteList(JSONObject jo) throws Exception {
        this._T = 5559;
        this._CL = "D\\Ejietsenot__VoteList";
        this.init(jo);
    }
    
    public boolean noCheck = false;

    /**
     * Starts as an empty list, so toJSON can iterate it without a null check. init adds to it
     * rather than replacing it, so a second init on the same object keeps the earlier items as
     * well.
     */
    public List<VoteItem> items = new ArrayList<>();
    public Boolean paid;
    public Integer pgs;

    public static VoteList cast(JSONObject jo) throws Exception {
        VoteList result = null;
        if (jo != null) {
            if (jo.has("_t")) {
                if (jo.optInt("_t") != 5559) return null;
                result = new VoteList(jo);
            }
        }
        return result;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo == null) return;

        if (!noCheck)
        if (jo.has("_t"))
        if (jo.optInt("_t") != this._T)
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");

        if (jo.has("items"))
        if (!jo.isNull("items")) {
            JSONArray arr = jo.optJSONArray("items");
            // optJSONObject gives null for a non-object element, and VoteItem's init returns early
            // on null, so such an element becomes an item whose fields are all null. Each element
            // is tag-checked against 5558 whatever this list's noCheck is.
            for (int i = 0; i < arr.length(); i++)
                items.add(new VoteItem(arr.optJSONObject(i)));
        }
        paid = jo.isNull("paid") ? null : jo.optBoolean("paid");
        // A missing "pgs" becomes 0 through optInt, never null.
        pgs = jo.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
            jo.put("_t", this._T);
        
        {
            // The array is always written, so an empty list still produces "items":[].
            JSONArray arr = new JSONArray();
            for (VoteItem el: this.items)
                arr.put(el.toJSON());
            jo.put("items", arr);
        }
        
            jo.put("paid", this.paid);
        
            jo.put("pgs", this.pgs);
        
        return jo;
    }

};
