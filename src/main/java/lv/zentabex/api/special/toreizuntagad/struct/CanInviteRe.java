/*
 * Reply struct holding one nullable flag, canInvite. Parsing happens in init, reached from the
 * JSON constructors or from cast; cast returns null unless "_t" equals 585. toJSON writes the flag
 * back under the same "_t".
 */
package lv.zentabex.api.special.toreizuntagad.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CanInviteRe extends ApiStruct {
    /**
     * The initializer runs before the constructor body, so it is already false there; only the
     * two-argument constructor turns the "_t" check off.
     */
    public boolean noCheck = false;

	public Boolean canInvite;


	public CanInviteRe() {
		super();
		_T = 585;
		_CL = "Special\\Toreizuntagad__CanInviteRe";

	}
	public CanInviteRe(JSONObject object, boolean nocheck) throws Exception {
		super();
		_T = 585;
		_CL = "Special\\Toreizuntagad__CanInviteRe";
		this.noCheck = nocheck;
		init(object);
	}
	public CanInviteRe(JSONObject object) throws Exception {
		super();
		_T = 585;
		_CL = "Special\\Toreizuntagad__CanInviteRe";
		init(object);
	}

	public static CanInviteRe cast(JSONObject object) throws Exception {
		CanInviteRe temp = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") == 585) { 
				temp = new CanInviteRe(object);
			}
		}
		return temp;
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) { return; }
	    if (!noCheck) {	
		// A missing "_t" passes; only a present, different value throws, e.g. "_t": 572 given to
		// this struct.
		if (object.has("_t") && object.optInt("_t") != this._T) { throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!"); }
	}

		// isNull is true for an absent key as well as for JSON null, so both give null; a value
		// that is neither boolean nor "true"/"false" text gives false.
		canInvite = object.isNull("canInvite") ? null : object.optBoolean("canInvite");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);

		object.put("canInvite", canInvite);

		return object;
	}
}
