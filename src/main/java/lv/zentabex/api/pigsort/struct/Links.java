/*
 * Maps a JSON object tagged with type code 1257 to an optional link and back, on top of Base.
 */
package lv.zentabex.api.pigsort.struct;

import lv.zentabex.api.say.struct.Link;

import org.json.JSONException;
import org.json.JSONObject;

public class Links extends Base {
	public Link link;
	
	public boolean noCheck = false;

    public Links() {
		_T = 1257;
        _CL = "Pigsort__Links";
	}
   
	public Links(JSONObject json, boolean noCheck) throws Exception {
     	// Base's noCheck is hidden by this class's field of the same name, so the two flags are
     	// separate; Base's is set true here before super.init.
     	super.noCheck = true;
        super.init(json);
       	_T = 1257;
        _CL = "Pigsort__Links";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Links(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1257;
        _CL = "Pigsort__Links";
		init(json);
	}
	
    public static Links cast(JSONObject json) throws Exception {
		Links apiStruct = null;
		if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1257) return null;
            apiStruct = new Links(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
 				
			// An absent key or a JSON null leaves link untouched, so it stays null or keeps any
			// value set earlier.
			if (json.has("link") && !json.isNull("link"))
				link = new Link(json.optJSONObject("link"));
 		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// A null link removes the key, as org.json's put does with null.
		if (link == null) json.put("link", link);
		else json.put("link", link.toJSON());
		
		return json;
	}
}
