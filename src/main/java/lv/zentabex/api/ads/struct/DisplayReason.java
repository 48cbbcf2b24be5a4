/*
 * Holds a label and text pair read from a JSON object tagged with type number 3890 and written
 * back to one. Each parsing constructor sets the tag and class name first and then runs init,
 * which checks the tag and copies the two strings; toJSON reverses the mapping.
 */
package lv.zentabex.api.ads.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayReason extends ApiStruct {

	public String label;
	public String text;
	/** No type check. May not be compatible. */
	public boolean noCheck = false;

	public DisplayReason() {
    	this._T = 3890;
    	this._CL = "Ads__DisplayReason";
	}
	
    public DisplayReason(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 3890;
    	this._CL = "Ads__DisplayReason";
    	this.noCheck = noCheck;
    	init(object);
    }

    public DisplayReason(JSONObject object) throws Exception {
    	this._T = 3890;
    	this._CL = "Ads__DisplayReason";
    	init(object);
    }
    
    /**
     * Returns null for a null object and for one without a "_t" key, even though the constructor
     * would accept the latter. A "_t" other than 3890 also returns null, so the constructor's own
     * tag check cannot throw on this path.
     */
    public static DisplayReason cast(JSONObject object) throws Exception {
    	DisplayReason res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 3890) {
    			return null;
    		}
    		res = new DisplayReason(object);
    	}
    	return res;
    }
    
    /**
     * A present "_t" that differs from _T throws, and the message quotes the expected number, not
     * the received one. A missing "_t" passes. An absent or JSON-null key leaves that field's
     * earlier value in place.
     */
    public void init(JSONObject object) throws Exception {
    	if (object == null) {
    		return;
    	}
        if (noCheck == false && object.has("_t") && object.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
    	if (object.has("label") && !object.isNull("label")) {
    		label = object.optString("label", null);
    	}

    	if (object.has("text") && !object.isNull("text")) {
    		text = object.optString("text", null);
    	}

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		object.put("label", label);
		object.put("text", text);
		return object;
	}

}
