/*
 * Reply struct with one nullable flag, isFollowing. cast builds an instance only when "_t" is 575
 * and returns null for null or non-matching input. init fills the flag, and toJSON writes it back
 * with the same "_t".
 */
package lv.zentabex.api.special.toreizuntagad.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroDataRe extends ApiStruct {
    /**
     * False by default; only the constructor taking nocheck sets it before init runs, so the other
     * constructors always check the type.
     */
    public boolean noCheck = false;

	public Boolean isFollowing;


	public GetIntroDataRe() {
		super();
		_T = 575;
		_CL = "Special\\Toreizuntagad__GetIntroDataRe";

	}
	public GetIntroDataRe(JSONObject object, boolean nocheck) throws Exception {
		super();
		_T = 575;
		_CL = "Special\\Toreizuntagad__GetIntroDataRe";
		this.noCheck = nocheck;
		init(object);
	}
	public GetIntroDataRe(JSONObject object) throws Exception {
		super();
		_T = 575;
		_CL = "Special\\Toreizuntagad__GetIntroDataRe";
		init(object);
	}

	public static GetIntroDataRe cast(JSONObject object) throws Exception {
		GetIntroDataRe temp = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") == 575) { 
				temp = new GetIntroDataRe(object);
			}
		}
		return temp;
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) { return; }
	    if (!noCheck) {	
		// Only a "_t" that is present and not 575 throws; a reply with no "_t" is accepted.
		if (object.has("_t") && object.optInt("_t") != this._T) { throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!"); }
	}

		// Absent and JSON-null keys both map to null, keeping "not sent" distinct from false.
		isFollowing = object.isNull("isFollowing") ? null : object.optBoolean("isFollowing");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);

		object.put("isFollowing", isFollowing);

		return object;
	}
}
