/*
 * Base record for type code 4118 with no data fields of its own. Its cast reads "_t" to pick the
 * concrete class among Item, LobbyItem and Kitty, and init only performs the type-code check.
 */
package lv.zentabex.api.kitties.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {


    public Item() {
        _T = 4118;
        _CL = "Kitties__Item";
    }

    public Item(JSONObject json, boolean noCheck) throws Exception {
        _T = 4118;
        _CL = "Kitties__Item";
        this.noCheck = noCheck;
        init(json);
    }

    public Item(JSONObject json) throws Exception {
        _T = 4118;
        _CL = "Kitties__Item";
        init(json);
    }

    public static Item cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
			// For example, {"_t":4017} yields a Kitty, {"_t":4119} a LobbyItem and {"_t":4118} a
			// plain Item; any other code or a missing "_t" gives null.
			switch (json.optInt("_t")) {
				case 4118:
					return new Item(json);
				case 4119:
					return new LobbyItem(json);
				case 4017:
					return new Kitty(json);
				default:
					return null;
			}
		} else
			return null;
    }

    public boolean noCheck = false;
    

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        
    }

    /**
     * Writes only "_t" over the base JSON, since Item declares no data fields.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        return json;
    }
}
