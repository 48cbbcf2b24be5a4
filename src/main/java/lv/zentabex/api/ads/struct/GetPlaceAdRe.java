/*
 * Describes an ad for a place: an item resolved through Base.cast plus three URLs, parsed from and
 * written to a JSON object tagged 3267. init fills only the keys that are present and non-null.
 * toJSON passes the nested item to that item's own toJSON.
 */
package lv.zentabex.api.ads.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.ads.items.struct.Base;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlaceAdRe extends ApiStruct {

    /**
     * Built by Base.cast from the nested "item" object. It is left untouched when that key is
     * absent or JSON null.
     */
    @Nullable
	public Base item;
    @Nullable
	public String urlClose;
	public String urlInscreen;
    @Nullable
	public String urlView;
	/**
     * No type check. May not be compatible.
     * */
	public boolean noCheck = false;

	public GetPlaceAdRe() {
    	this._T = 3267;
    	this._CL = "Ads__GetPlaceAdRe";
	}
	
    public GetPlaceAdRe(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 3267;
    	this._CL = "Ads__GetPlaceAdRe";
    	this.noCheck = noCheck;
    	init(object);
    }

    public GetPlaceAdRe(JSONObject object) throws Exception {
    	this._T = 3267;
    	this._CL = "Ads__GetPlaceAdRe";
    	init(object);
    }
    
    public static GetPlaceAdRe cast(JSONObject object) throws Exception {
    	GetPlaceAdRe res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 3267) {
    			return null;
    		}
    		res = new GetPlaceAdRe(object);
    	}
    	return res;
    }
    
    public void init(JSONObject object) throws Exception {
    	if (object == null) {
    		return;
    	}
        if (noCheck == false && object.has("_t") && object.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
    	if (object.has("item") && !object.isNull("item")) {
    		item = Base.cast(object.optJSONObject("item"));
    	}

    	if (object.has("urlClose") && !object.isNull("urlClose")) {
    		urlClose = object.optString("urlClose", null);
    	}

    	if (object.has("urlInscreen") && !object.isNull("urlInscreen")) {
    		urlInscreen = object.optString("urlInscreen", null);
    	}

    	if (object.has("urlView") && !object.isNull("urlView")) {
    		urlView = object.optString("urlView", null);
    	}

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// A null item is handed to put, which drops the key, so no method is called on null.
		// Otherwise the nested object comes from the item's own toJSON.
		if (item == null) {
			object.put("item", item);
        } else {
			object.put("item", item.toJSON());
        }
		// Any URL that is still null is likewise dropped from the output by put.
		object.put("urlClose", urlClose);
		object.put("urlInscreen", urlInscreen);
		object.put("urlView", urlView);
		return object;
	}

}
