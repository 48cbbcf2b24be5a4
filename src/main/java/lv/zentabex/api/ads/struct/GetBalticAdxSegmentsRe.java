/*
 * Reads a list of URL strings from a JSON object tagged 3144 and writes it back as a JSON array
 * under "urls".
 */
package lv.zentabex.api.ads.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBalticAdxSegmentsRe extends ApiStruct {

	public List<String> urls = new ArrayList<String>();
	/** No type check. May not be compatible. */
	public boolean noCheck = false;

	public GetBalticAdxSegmentsRe() {
    	this._T = 3144;
    	this._CL = "Ads__GetBalticAdxSegmentsRe";
	}
	
    public GetBalticAdxSegmentsRe(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 3144;
    	this._CL = "Ads__GetBalticAdxSegmentsRe";
    	// Assigned before init because init reads it to decide whether to enforce the tag check.
    	this.noCheck = noCheck;
    	init(object);
    }

    public GetBalticAdxSegmentsRe(JSONObject object) throws Exception {
    	this._T = 3144;
    	this._CL = "Ads__GetBalticAdxSegmentsRe";
    	init(object);
    }
    
    /**
     * Returns null when the object is null, lacks "_t", or carries a tag other than 3144.
     */
    public static GetBalticAdxSegmentsRe cast(JSONObject object) throws Exception {
    	GetBalticAdxSegmentsRe res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 3144) {
    			return null;
    		}
    		res = new GetBalticAdxSegmentsRe(object);
    	}
    	return res;
    }
    
    public void init(JSONObject object) throws Exception {
    	if (object == null) {
    		return;
    	}
        if (noCheck == false && object.has("_t") && object.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
    	// Elements are appended to the existing list, so a second init on the same instance keeps
    	// the earlier URLs and adds the new ones after them.
    	if (object.has("urls") && !object.isNull("urls")) {
		JSONArray o = object.optJSONArray("urls");
		for (int i = 0; i < o.length(); i++) {
    		urls.add(o.optString(i, null));
	    }
    	}

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// The array is rebuilt from the list on every call, so an empty list still writes "urls"
		// as an empty array.
		JSONArray array = new JSONArray();
		for (String t : urls) {
			array.put(t);
		}
		object.put("urls", array);
		return object;
	}

}
