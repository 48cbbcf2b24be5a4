/*
 * Builds a parameterless IsHashtag request; toJSON adds "_t" = 595 to the base ApiMethod JSON.
 * Unlike its siblings, _re turns the reply into a Status.
 */
package lv.zentabex.api.special.toreizuntagad;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class IsHashtag extends ApiMethod<Status> {

	public IsHashtag() {
		this._T = 595;
		this._CL = "Special\\Toreizuntagad__IsHashtag";

	}

	@Override
	public void _re(JSONObject object) throws Exception {
		// Each handled reply replaces whatever re held before.
		re = new Status(object);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);

		return object;
	}

}
