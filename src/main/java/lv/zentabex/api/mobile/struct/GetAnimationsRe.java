/*
 * Wraps a list of Animation entries under type id 2842, turning each element of the "items" array
 * into an Animation in init and back into an array in toJSON. Every constructor creates the list,
 * and init appends to it, so calling init twice on one instance duplicates entries.
 */
package lv.zentabex.api.mobile.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAnimationsRe extends ApiStruct {
	public List<Animation> items;
	
	public boolean noCheck = false;
	
	public GetAnimationsRe(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 2842;
		this._CL = "Mobile__GetAnimationsRe";
		items = new ArrayList<Animation>();
		
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public GetAnimationsRe(JSONObject glob) throws Exception {
		this._T = 2842;
		this._CL = "Mobile__GetAnimationsRe";
		items = new ArrayList<Animation>();
		this.init(glob);
	}
	
	public GetAnimationsRe() {
		this._T = 2842;
		this._CL = "Mobile__GetAnimationsRe";
		items = new ArrayList<Animation>();
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as GetAnimationsRe or null, if it's not GetAnimationsRe
	 */
	public static GetAnimationsRe cast(JSONObject glob) throws Exception {
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 2842) {
				return null;
			}
			
			return new GetAnimationsRe(glob);
		}
		
		return null;
	}
	public void init(JSONObject glob) throws Exception {
		if (glob == null) {
			return;
		}
		
		if (!this.noCheck && glob.has("_t") && glob.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		
		if (!glob.isNull("items")) {
			JSONArray itemsArray1 = glob.optJSONArray("items");
			for (int i = 0; i < itemsArray1.length(); i++) {
				// Each Animation checks its own "_t" against 2844 regardless of this object's
				// noCheck; a non-object element yields an Animation whose fields are all null.
				items.add(new Animation(itemsArray1.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject glob = super.toJSON();
		
		glob.put("_t", this._T);
		JSONArray itemsArray = new JSONArray();
		for(Animation i: this.items) {
			itemsArray.put(i.toJSON());
		}
		// Written even when the list is empty, so the output always has an "items" array.
		glob.put("items", itemsArray);
		
		return glob;
	}
}
