/*
 * Request for "Special\Soliprieksa2018__Share" that sends only the type code 4053 under "_t". _re
 * parses the reply into a Status object, and that object becomes the typed result given to the
 * success listener.
 */
package lv.zentabex.api.special.soliprieksa2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__Share"
 */
public class Share extends ApiMethod<Status> {

	public Share() {
		super();
		this._T = 4053;
		this._CL = "Special\\Soliprieksa2018__Share";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// All reading of the reply is left to the Status constructor, so any checks it makes apply
		// here.
		this.re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}
