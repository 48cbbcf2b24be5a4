/*
 * Paged GetTop reply: a list of GetTopItem entries plus a page count. init parses each array
 * element with GetTopItem's checked constructor, cast accepts only "_t" 572, and toJSON rebuilds
 * the array from each item's toJSON.
 */
package lv.zentabex.api.special.toreizuntagad.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {
    public boolean noCheck = false;

	/**
	 * Never null after construction; init appends to this list without clearing it.
	 */
	public List<GetTopItem> items = new ArrayList<GetTopItem>();
	public Integer pgs;


	public GetTopRe() {
		super();
		_T = 572;
		_CL = "Special\\Toreizuntagad__GetTopRe";

	}
	public GetTopRe(JSONObject object, boolean nocheck) throws Exception {
		super();
		_T = 572;
		_CL = "Special\\Toreizuntagad__GetTopRe";
		this.noCheck = nocheck;
		init(object);
	}
	public GetTopRe(JSONObject object) throws Exception {
		super();
		_T = 572;
		_CL = "Special\\Toreizuntagad__GetTopRe";
		init(object);
	}

	public static GetTopRe cast(JSONObject object) throws Exception {
		GetTopRe temp = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") == 572) { 
				temp = new GetTopRe(object);
			}
		}
		return temp;
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) { return; }
	    if (!noCheck) {	
		if (object.has("_t") && object.optInt("_t") != this._T) { throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!"); }
	}

		if (object.has("items") && !object.isNull("items")) { 
			JSONArray myitemsArray = object.optJSONArray("items");
			for (int i=0; i<myitemsArray.length(); i++) {
			  // An element whose "_t" is not 571 throws and aborts the whole parse. An element
			  // that is not an object comes back null from optJSONObject, so the item's init
			  // returns at once and the entry keeps all fields null.
			  items.add(new GetTopItem(myitemsArray.optJSONObject(i)));
			}
		}
		// An absent or non-numeric pgs becomes 0, never null.
		pgs = object.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);
		JSONArray myitemsArray = new JSONArray();
		for (GetTopItem obj : items) {
			myitemsArray.put(obj.toJSON());
		}
		// An empty list still writes "items": [].
		object.put("items", myitemsArray);
		object.put("pgs", pgs);

		return object;
	}
}
