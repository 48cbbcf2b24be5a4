/*
 * Sends a tmpId with "_t" (1601) and parses the reply into a SaveProfilePictureRe stored in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.SaveProfilePictureRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveProfilePicture extends ApiMethod<SaveProfilePictureRe> {

	/**
	 * Passed straight to put, so a null tmpId makes org.json drop the key and only "_t" is added.
	 */
	public Integer tmpId;

	public SaveProfilePicture() {
		super();
		_T = 1601;
		_CL = "Account__SaveProfilePicture";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new SaveProfilePictureRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SaveProfilePictureRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Written after "_t", so it overrides any "tmpId" the base JSON carried.
		out.put("tmpId", tmpId);
		return out;
	}

}
