/*
 * Builds a request for picture frames that has no parameters of its own. The reply is parsed into
 * GetFramesRe for the typed success listener.
 */
package lv.zentabex.api.pic;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pic.struct.GetFramesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get picture frames
 * @ws.type 3962
 */
public class GetFrames extends ApiMethod<GetFramesRe> {

	public GetFrames() {
		_T = 3962;
		_CL = "Pic__GetFrames";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFramesRe> listener) {
		successListener = listener;
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new GetFramesRe(data);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		// Only _t is added, so the body is the base class keys plus the request number.
		data.put("_t", _T);
		return data;
	}
}
