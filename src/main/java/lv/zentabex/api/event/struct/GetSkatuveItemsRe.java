/*
 * Reads a page of SkatuveItem entries plus count and pgs from a JSON object tagged with "_t" 3644,
 * and writes them back with the items as an array. Each constructor creates the list before init
 * appends to it. cast returns null unless the tag matches.
 */
package lv.zentabex.api.event.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSkatuveItemsRe extends ApiStruct {

    public Integer count;
    /**
     * Never null; holds items in the order of the input array.
     */
    public List<SkatuveItem> items;
    public Integer pgs;

    public boolean noCheck = false;

    public GetSkatuveItemsRe() {
        this.items = new ArrayList<>();

        this._T = 3644;
        this._CL = "Event__GetSkatuveItemsRe";
    }

    public GetSkatuveItemsRe(JSONObject obj, boolean noStrictTypes) throws Exception {
        this.items = new ArrayList<>();

        this._T = 3644;
        this._CL = "Event__GetSkatuveItemsRe";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public GetSkatuveItemsRe(JSONObject obj) throws Exception {
        this.items = new ArrayList<>();

        this._T = 3644;
        this._CL = "Event__GetSkatuveItemsRe";
        this.init(obj);
    }

    public static GetSkatuveItemsRe cast(JSONObject obj) throws Exception {
        GetSkatuveItemsRe result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3644)
                result = new GetSkatuveItemsRe(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // count and pgs default to 0 when absent, so an empty object reads as count 0, pgs 0 and
        // no items.
        this.count = obj.optInt("count");

        // A missing or JSON null "items" key leaves the list as it was. Calling init twice appends
        // the second batch after the first.
        if(obj.has("items") && !obj.isNull("items")) {
            JSONArray arr = obj.optJSONArray("items");
            for(int i=0; i<arr.length(); i++) {
                this.items.add(new SkatuveItem(arr.optJSONObject(i)));
            }
        }

        this.pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        // The output always contains "items", empty when there are none. count and pgs are dropped
        // only while still null, which happens when init never read an object.
        obj.put("_t", this._T);
        obj.put("count", this.count);
        JSONArray arrItems = new JSONArray();
        for(SkatuveItem currentItems: this.items) {
            arrItems.put(currentItems.toJSON());
        }
        obj.put("items", arrItems);
        obj.put("pgs", this.pgs);

        return obj;
    }
}
