/*
 * Maps a JSON object tagged with type code 1264 to an optional user-groups value under the key
 * group, and back. Each JSON constructor runs Base's init with Base's check flag set, then assigns
 * the tag and class name, then runs this class's init.
 */
package lv.zentabex.api.pigsort.struct;

import lv.zentabex.api.users.struct.UserGroups;

import org.json.JSONException;
import org.json.JSONObject;

public class Groups extends Base {
	public UserGroups group;

    public boolean noCheck = false;

    public Groups() {
		_T = 1264;
        _CL = "Pigsort__Groups";
	}
   
	public Groups(JSONObject json, boolean noCheck) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1264;
        _CL = "Pigsort__Groups";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Groups(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1264;
        _CL = "Pigsort__Groups";
		init(json);
	}
	
    public static Groups cast(JSONObject json) throws Exception {
		Groups apiStruct = null;
		if (json != null && json.has("_t")) {
            // Only a present tag equal to 1264 builds an object. The one-argument constructor is
            // used, so this class's tag check is on but cannot fail here.
            if (json.optInt("_t") != 1264) return null;
            apiStruct = new Groups(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

 			if (json.has("group") && !json.isNull("group"))
				group = new UserGroups(json.optJSONObject("group"));
 
 		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		if (group != null)
			json.put("group", group.toJSON());
        else
			json.put("group", group);

		return json;
	}
}
