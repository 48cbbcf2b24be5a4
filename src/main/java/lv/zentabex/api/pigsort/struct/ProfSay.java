/*
 * Maps a JSON object tagged with type code 1262 to an optional gallery item and an optional say
 * item, and back. It has the same layout and key names as the Gallery class but its own tag.
 */
package lv.zentabex.api.pigsort.struct;

import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfSay extends Base {

	public Item item;
	public lv.zentabex.api.say.struct.Item sayItem;

	public boolean noCheck = false;

    public ProfSay() {
		_T = 1262;
        _CL = "Pigsort__ProfSay";
	}
   
	public ProfSay(JSONObject json, boolean noCheck) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1262;
        _CL = "Pigsort__ProfSay";
		this.noCheck = noCheck;
		init(json);
	}
	
	/**
	 * Used by cast, so the tag check in init stays on.
	 */
	public ProfSay(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1262;
        _CL = "Pigsort__ProfSay";
		init(json);
	}
	
    public static ProfSay cast(JSONObject json) throws Exception {
		ProfSay apiStruct = null;
		if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1262) return null;
            apiStruct = new ProfSay(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	// Throws only when checking is on and a present tag differs from 1262; a missing tag
        	// passes.
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

 			if (json.has("item") && !json.isNull("item"))
				item = new Item(json.optJSONObject("item"));

            if (json.has("sayItem") && !json.isNull("sayItem"))
				sayItem = new lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));

		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// Each null item removes its key, since org.json drops keys put with null. A set item is
		// written as its own toJSON output.
		if (item == null) json.put("item", item);
		else json.put("item", item.toJSON());

		if (sayItem == null) json.put("sayItem", sayItem);
		else json.put("sayItem", sayItem.toJSON());

		return json;
	}
}
