/*
 * Carries a place number and a URL, parsed from and written to a JSON object tagged 842. The
 * constructors set the tag before init reads it.
 */
package lv.zentabex.api.ads.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAdsUrlRe extends ApiStruct {

	public Integer placeId;
	public String url;
	/** No type check. May not be compatible. */
	public boolean noCheck = false;

	public GetAdsUrlRe() {
    	this._T = 842;
    	this._CL = "Ads__GetAdsUrlRe";
	}
	
    public GetAdsUrlRe(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 842;
    	this._CL = "Ads__GetAdsUrlRe";
    	this.noCheck = noCheck;
    	init(object);
    }

    public GetAdsUrlRe(JSONObject object) throws Exception {
    	this._T = 842;
    	this._CL = "Ads__GetAdsUrlRe";
    	init(object);
    }
    
    public static GetAdsUrlRe cast(JSONObject object) throws Exception {
    	GetAdsUrlRe res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 842) {
    			return null;
    		}
    		res = new GetAdsUrlRe(object);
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
    	// optInt gives 0 when "placeId" is missing, null or not numeric, so after init on a
    	// non-null object placeId is never null. Only a default-constructed instance holds null
    	// here.
    	placeId = object.optInt("placeId");

    	if (object.has("url") && !object.isNull("url")) {
    		url = object.optString("url", null);
    	}

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		// org.json's put removes the key when the value is null, so an unset placeId or url is
		// left out of the output rather than written as JSON null.
		object.put("_t", _T);
		object.put("placeId", placeId);
		object.put("url", url);
		return object;
	}

}
