/*
 * Holds an item id and an optional statistics flag for a JSON object tagged 3201. init reads them
 * and toJSON writes them.
 */
package lv.zentabex.api.ads.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiStruct {

	public Integer id;
	public Boolean trackStats;
	/** No type check. May not be compatible. */
	public boolean noCheck = false;

	public GetItem() {
    	this._T = 3201;
    	this._CL = "Ads__GetItem";
	}
	
    public GetItem(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 3201;
    	this._CL = "Ads__GetItem";
    	this.noCheck = noCheck;
    	init(object);
    }

    public GetItem(JSONObject object) throws Exception {
    	this._T = 3201;
    	this._CL = "Ads__GetItem";
    	init(object);
    }
    
    public static GetItem cast(JSONObject object) throws Exception {
    	GetItem res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 3201) {
    			return null;
    		}
    		res = new GetItem(object);
    	}
    	return res;
    }
    
    /**
     * For example, an object with "_t" 814 makes init throw "Undefined type 3201; ...", because
     * the message quotes this class's tag. An object without "_t" passes.
     */
    public void init(JSONObject object) throws Exception {
    	if (object == null) {
    		return;
    	}
        if (noCheck == false && object.has("_t") && object.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
    	id = object.optInt("id");

    	// isNull is true both for a missing key and for JSON null, so trackStats becomes null in
    	// either case, whereas a missing id becomes 0.
    	trackStats = object.isNull("trackStats") ? null : object.optBoolean("trackStats");

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		object.put("id", id);
		object.put("trackStats", trackStats);
		return object;
	}

}
