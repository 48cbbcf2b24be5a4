/*
 * Tags a Base payload with type code 1261 and carries no fields of its own. It mirrors the Music
 * class apart from the tag and class name.
 */
package lv.zentabex.api.pigsort.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Song extends Base {
	
	public boolean noCheck = false;

    public Song() {
		_T = 1261;
        _CL = "Pigsort__Song";
	}
   
	public Song(JSONObject json, boolean noCheck) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1261;
        _CL = "Pigsort__Song";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Song(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1261;
        _CL = "Pigsort__Song";
		init(json);
	}
	
    public static Song cast(JSONObject json) throws Exception {
		Song apiStruct = null;
		if (json != null && json.has("_t")) {
            // A mismatched tag gives null instead of throwing; null input or a missing tag also
            // gives null.
            if (json.optInt("_t") != 1261) return null;
            apiStruct = new Song(json);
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
		// _t is written after Base's output, so the key holds this class's 1261.
		json.put("_t", _T);
		
		return json;
	}
}
