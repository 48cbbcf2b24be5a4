/*
 * Converts a paged ranking between JSON and fields: a list of TopItem rows plus the integers
 * myPlace and pgs. init builds each row from an element of the "items" array, and toJSON
 * serializes each row back through TopItem.toJSON. The two classes share the same "_t" check and
 * type-code handling.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
	public List<TopItem> items = new ArrayList<TopItem>();
	public Integer myPlace;
	public Integer pgs;

	public boolean noCheck = false;

	public Top() {
		_T = 0x1134;
		_CL = "D\\Hokejs2019__Top";
	}

	public Top(JSONObject obj, boolean noCheck) throws Exception {
		_T = 0x1134;
		_CL = "D\\Hokejs2019__Top";

		this.noCheck = noCheck;

		init(obj);
	}

	public Top(JSONObject obj) throws Exception {
		_T = 0x1134;
		_CL = "D\\Hokejs2019__Top";

		init(obj);
	}

	public static Top cast(JSONObject obj) throws Exception {
		if(obj != null && obj.has("_t")) {
			if(obj.optInt("_t") == 0x1134) {
				return new Top(obj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject obj) throws Exception {
		if(obj == null) {
			return;
		}
		
		// A missing "_t" passes. A differing one throws unless noCheck is true.
		if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		if(obj.has("items") && !obj.isNull("items")) {
			JSONArray arr = obj.optJSONArray("items");
			for(int i=0; i<arr.length(); i++) {
				// optJSONObject gives null for a non-object element, and TopItem.init then returns
				// early, which leaves a row with null fields. Each row is built with noCheck
				// false, whatever this instance's flag is.
				this.items.add(new TopItem(arr.optJSONObject(i)));
			}
		}
		// Missing keys give 0 through optInt, so a reply without paging data reads as place 0 of 0
		// pages.
		this.myPlace = obj.optInt("myPlace");
		this.pgs = obj.optInt("pgs");
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		JSONArray arr = new JSONArray();
		for(TopItem val : this.items) {
			arr.put(val.toJSON());
		}
		// Items are always written, as an empty array when there are no rows.
		res.put("items", arr);
		res.put("myPlace", this.myPlace);
		res.put("pgs", this.pgs);
		return res;
	}

}
