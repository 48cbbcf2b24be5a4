/*
 * Parses a list response (a count plus getDataItem entries) tagged 3592. It works like getDataRe's
 * handling of its items array, without the extra list or the wish. Entries are built with
 * getDataItem's one-argument constructor, so their own tags are checked even when this object has
 * noCheck set. toJSON writes them back as an array.
 */
package lv.zentabex.api.d.svetkulentite2017.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getListRe extends ApiStruct
{
	public Integer count; //count
	public boolean noCheck = false;
    /**
     * Starts empty and init only appends, so the list is never null and repeated init calls
     * accumulate entries.
     */
    public List<getDataItem> items = new ArrayList<>(); //items



	public getListRe() {
		this._T = 3592;
		this._CL = "D\\Svetkulentite2017__getListRe";
	}

	public getListRe(final JSONObject data, boolean noCheck) throws Exception {
		this._T = 3592;
		this._CL = "D\\Svetkulentite2017__getListRe";
		this.noCheck = noCheck;
		init(data);
	}
	public getListRe(final JSONObject data) throws Exception {
		this._T = 3592;
		this._CL = "D\\Svetkulentite2017__getListRe";
		init(data);
	}

	public static getListRe cast(final JSONObject data) throws Exception {
		if (data != null && data.has("_t")) {
			if (data.optInt("_t") != 3592) return null;
			return new getListRe(data);
		} else return null;
	}

	public void init(final JSONObject data) throws Exception {
		if (data != null) {
			if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			// A missing or null "count" becomes 0 through optInt, not null.
			this.count = data.optInt("count");
			if (data.has("items") && !data.isNull("items")) {
				JSONArray list = data.optJSONArray("items");
				for(int i=0; i<list.length(); i++) {
					// A non-object element yields an entry with all fields unset, because
					// optJSONObject returns null and getDataItem's init skips null input.
					this.items.add(new getDataItem(list.optJSONObject(i)));
				}
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("count", this.count);
        JSONArray itemsJSON = new JSONArray();
        for (getDataItem i : this.items) {
            itemsJSON.put(i.toJSON());
        }
		// An empty list is written as an empty array, never omitted.
		data.put("items", itemsJSON);
		return data;
	}

}
