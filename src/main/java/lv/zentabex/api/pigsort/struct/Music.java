/*
 * Tags a Base payload with type code 1260 and adds no fields of its own: init only checks the tag
 * and toJSON only adds it.
 */
package lv.zentabex.api.pigsort.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Music extends Base {

    public boolean noCheck = false;

    public Music() {
		_T = 1260;
        _CL = "Pigsort__Music";
	}
   
	public Music(JSONObject json, boolean noCheck) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	// _T is set after super.init, so Base's init runs before this class's tag is assigned.
       	_T = 1260;
        _CL = "Pigsort__Music";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Music(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1260;
        _CL = "Pigsort__Music";
		init(json);
	}
	
    public static Music cast(JSONObject json) throws Exception {
		Music apiStruct = null;
		if (json != null && json.has("_t")) {
            // For example, a tag of 1261 returns null here; a missing tag also returns null
            // because nothing is built.
            if (json.optInt("_t") != 1260) return null;
            apiStruct = new Music(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
 		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		return json;
	}
}
