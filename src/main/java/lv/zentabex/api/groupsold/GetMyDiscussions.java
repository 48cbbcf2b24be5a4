/*
 * Request with no parameters of its own under type code 0x5a1; the reply is parsed into a
 * GetMyDiscussionsRe kept in re, and setOnSuccessListener stores a listener for that result type.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groupsold.struct.GetMyDiscussionsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manas diskusijas
 */
public class GetMyDiscussions extends ApiMethod<GetMyDiscussionsRe> {

	public GetMyDiscussions() {
		this._T = 0x5a1;
		this._CL = "Groupsold__GetMyDiscussions";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		re = new GetMyDiscussionsRe(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMyDiscussionsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		return obj;
	}
}
