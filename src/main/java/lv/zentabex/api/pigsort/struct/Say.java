/*
 * Maps a JSON object tagged with type code 2803 to an optional say item under the key item, and
 * back, layered on Base.
 */
package lv.zentabex.api.pigsort.struct;

import lv.zentabex.api.say.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Say extends Base {
	public Item item;
	
	public boolean noCheck = false;

    public Say() {
		_T = 2803;
        _CL = "Pigsort__Say";
	}
   
	public Say(JSONObject json, boolean noCheck) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 2803;
        _CL = "Pigsort__Say";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Say(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 2803;
        _CL = "Pigsort__Say";
		init(json);
	}
	
    public static Say cast(JSONObject json) throws Exception {
		Say apiStruct = null;
		if (json != null && json.has("_t")) {
            // For example, a tag of 1262 returns null; only 2803 reaches the constructor.
            if (json.optInt("_t") != 2803) return null;
            apiStruct = new Say(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
 				
			// An item left null by an absent key is later omitted by toJSON.
			if (json.has("item") && !json.isNull("item"))
				item = new	Item(json.optJSONObject("item"));
 		}
	}

	public JSONObject toJSON() throws JSONException {
		// Base's fields are written first and _t is put after them, so this class's tag replaces
		// any _t Base wrote.
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		if (item == null) json.put("item", item);
		else json.put("item", item.toJSON());
		
		return json;
	}
}
