/*
 * Reads a list of DisplayReason entries from a JSON object tagged 3891 by handing each array
 * element to the DisplayReason constructor. When serialising, it rebuilds each nested object
 * through that entry's own toJSON.
 */
package lv.zentabex.api.ads.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDisplayReasonsRe extends ApiStruct {

	public List<DisplayReason> reasons = new ArrayList<DisplayReason>();
	/** No type check. May not be compatible. */
	public boolean noCheck = false;

	public GetDisplayReasonsRe() {
    	this._T = 3891;
    	this._CL = "Ads__GetDisplayReasonsRe";
	}
	
    public GetDisplayReasonsRe(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 3891;
    	this._CL = "Ads__GetDisplayReasonsRe";
    	this.noCheck = noCheck;
    	init(object);
    }

    public GetDisplayReasonsRe(JSONObject object) throws Exception {
    	this._T = 3891;
    	this._CL = "Ads__GetDisplayReasonsRe";
    	init(object);
    }
    
    public static GetDisplayReasonsRe cast(JSONObject object) throws Exception {
    	GetDisplayReasonsRe res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 3891) {
    			return null;
    		}
    		res = new GetDisplayReasonsRe(object);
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
    	// Each element goes through the one-argument DisplayReason constructor, so that entry's
    	// tag check always runs. An element tagged other than 3890 throws and stops the loop, and
    	// the entries added before it stay in the list. A non-object element yields a null
    	// JSONObject, which DisplayReason.init ignores, giving an entry whose label and text are
    	// null.
    	if (object.has("reasons") && !object.isNull("reasons")) {
		JSONArray o = object.optJSONArray("reasons");
		for (int i = 0; i < o.length(); i++) {
    		reasons.add(new DisplayReason(o.optJSONObject(i)));
	    }
    	}

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// Entries are written in list order, and each nested object carries "_t" 3890 from
		// DisplayReason.toJSON.
		JSONArray array = new JSONArray();
		for (DisplayReason t : reasons) {
			array.put(t.toJSON());
		}
		object.put("reasons", array);
		return object;
	}

}
