/*
 * Parses a response holding a count, two lists of getDataItem entries and the caller's own wish,
 * under type tag 3587, and serialises it back. Each list element goes through getDataItem's
 * one-argument constructor, so every element gets its own tag check regardless of this object's
 * noCheck. toJSON rebuilds both arrays from the current lists.
 */
package lv.zentabex.api.d.svetkulentite2017.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getDataRe extends ApiStruct
{
	public Integer count; //count
	public boolean noCheck = false;
    /**
     * Both lists start empty and init only appends to them, so they are never null; a second init
     * call adds to the entries already there.
     */
    public List<getDataItem> extraItems = new ArrayList<>(); //extraItems
    public List<getDataItem> items = new ArrayList<>(); //items
    public String myWish; //myWish



	public getDataRe() {
		this._T = 3587;
		this._CL = "D\\Svetkulentite2017__getDataRe";
	}

	public getDataRe(final JSONObject data, boolean noCheck) throws Exception {
		this._T = 3587;
		this._CL = "D\\Svetkulentite2017__getDataRe";
		this.noCheck = noCheck;
		init(data);
	}
	public getDataRe(final JSONObject data) throws Exception {
		this._T = 3587;
		this._CL = "D\\Svetkulentite2017__getDataRe";
		init(data);
	}

	public static getDataRe cast(final JSONObject data) throws Exception {
		if (data != null && data.has("_t")) {
			if (data.optInt("_t") != 3587) return null;
			return new getDataRe(data);
		} else return null;
	}

	public void init(final JSONObject data) throws Exception {
		if (data != null) {
			if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			// optInt yields 0 when "count" is missing or null, so after init on non-null data
			// count is 0 rather than null.
			this.count = data.optInt("count");
			if (data.has("extraItems") && !data.isNull("extraItems")) {
				JSONArray list = data.optJSONArray("extraItems");
				for(int i=0; i<list.length(); i++) {
					// optJSONObject returns null for an element that is not an object, and
					// getDataItem's init ignores null, so such an element becomes an entry with
					// every field unset. An element whose "_t" differs from 3586 throws and stops
					// parsing part-way.
					this.extraItems.add(new getDataItem(list.optJSONObject(i)));
				}
			}
			if (data.has("items") && !data.isNull("items")) {
				JSONArray list = data.optJSONArray("items");
				for(int i=0; i<list.length(); i++) {
					this.items.add(new getDataItem(list.optJSONObject(i)));
				}
			}
			if (data.has("myWish") && !data.isNull("myWish")) this.myWish = data.optString("myWish", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("count", this.count);
        // Empty lists still produce an empty array, so "extraItems" and "items" are always
        // written.
        JSONArray extraItemsJSON = new JSONArray();
        for (getDataItem i : this.extraItems) {
            extraItemsJSON.put(i.toJSON());
        }
		data.put("extraItems", extraItemsJSON);
        JSONArray itemsJSON = new JSONArray();
        for (getDataItem i : this.items) {
            itemsJSON.put(i.toJSON());
        }
		data.put("items", itemsJSON);
		// A null wish is dropped from the output by put.
		data.put("myWish", this.myWish);
		return data;
	}

}
