/*
 * Reads and writes a record tagged with type code 1221 that pairs an integer id with a description
 * string. init checks "_t" unless noCheck is set. cast returns null rather than throwing when an
 * object is untagged or tagged with another code.
 */
package lv.zentabex.api.d.ledusziedi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeItem extends ApiStruct {
	public boolean noCheck = false;
	public String
		description;
	public Integer
		id;
	
	public TypeItem() {
		_T = 1221;
		_CL = "D\\Ledusziedi__TypeItem";
	}
	
	public TypeItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 1221;
		_CL = "D\\Ledusziedi__TypeItem";
		this.noCheck = noCheck;
		init(json);
	}

	public TypeItem(JSONObject json) throws Exception {
		_T = 1221;
		_CL = "D\\Ledusziedi__TypeItem";
		init(json);
	}
	
	static public TypeItem cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 1221)
				return new TypeItem(json);
			else return null;
		}
		else return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// description is left untouched when the key is missing or null, while id always gets a
		// value, which is 0 when the key is missing.
		if(json.has("description") && !json.isNull("description"))
			description = json.optString("description", null);
		id = json.optInt("id");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("description", description);
		result.put("id", id);
		return result;
	}
}
