/*
 * Maps a JSON object tagged with type code 1255 to an optional business-user value under the key
 * page, and back, layered on Base.
 */
package lv.zentabex.api.pigsort.struct;

import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONException;
import org.json.JSONObject;

public class Pages extends Base {
	public UserBusiness page;
	
	public boolean noCheck = false;

    public Pages() {
		_T = 1255;
        _CL = "Pigsort__Pages";
	}
   
	/**
	 * The noCheck argument controls only this class's tag check in init; Base's flag is always set
	 * true first.
	 */
	public Pages(JSONObject json, boolean noCheck) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1255;
        _CL = "Pigsort__Pages";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Pages(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1255;
        _CL = "Pigsort__Pages";
		init(json);
	}
	
    public static Pages cast(JSONObject json) throws Exception {
		Pages apiStruct = null;
		if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1255) return null;
            apiStruct = new Pages(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
 				
			// Both has and isNull are tested, so a present JSON null is skipped instead of passing
			// null from optJSONObject to UserBusiness.
			if (json.has("page") && !json.isNull("page"))
				page = new UserBusiness(json.optJSONObject("page"));
 		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// A null page is dropped from the output, since org.json removes a key put with null.
		if (page == null) json.put("page", page);
		else json.put("page", page.toJSON());
		
		return json;
	}
}
