/*
 * Reads a paged list reply tagged 2322 into count, pgs and a list of Item objects, and writes it
 * back out. Constructors fix the type code and call init; toJSON rebuilds the items array from
 * each Item's own toJSON.
 */
package lv.zentabex.api.d.dzejanosirds.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {
    public Integer count;
    /**
     * Starts empty and init only appends, so a second init call adds to the items already held.
     */
    public List<Item> items = new ArrayList<>();
    public Integer pgs;
    public boolean noCheck = false;

    public GetItemsRe() {
        super();

        this._T = 2322;
        this._CL = "D\\Dzejanosirds__GetItemsRe";
    }

    public GetItemsRe(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 2322;
        this._CL = "D\\Dzejanosirds__GetItemsRe";
        this.noCheck = noCheck;

        init(obj);
    }

    public GetItemsRe(JSONObject obj) throws Exception {
        super();

        this._T = 2322;
        this._CL = "D\\Dzejanosirds__GetItemsRe";

        init(obj);
    }

    public static GetItemsRe cast(JSONObject obj) throws Exception {
    	
    	if(obj==null) return null;
    	if(!obj.has("_t")) return null;
    	if(obj.optInt("_t")!=2322) return null;
    	
        return new GetItemsRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj==null) {
			return;
		}

        if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // optInt yields 0 when the key is missing or null, so count and pgs are never left null
        // after init; for {"count":5} count is 5 and pgs 0.
        this.count = obj.optInt("count");

        if(obj.has("items" ) && !obj.isNull("items" )) {
			JSONArray item = obj.optJSONArray("items");
			for(int i=0; i<item.length(); i++) {
				// A non-object entry gives optJSONObject null, and new Item(null) returns an Item
				// holding only its defaults.
				this.items.add(new Item(item.optJSONObject(i)));
			}
		}
        this.pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);

        res.put("count", this.count);
		JSONArray items = new JSONArray();
		for(Item item : this.items) {
			items.put(item.toJSON());
		}
        res.put("items", items);
        res.put("pgs", this.pgs);

        return res;
    }
}
