/*
 * A call tagged 5098 with an optional fid parameter. _re parses the reply into GetUserRe and
 * stores it in re.
 */
package lv.zentabex.api.d.ligo20;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.GetUserRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUser extends ApiMethod<GetUserRe> {
	@Nullable public Integer fid;

	public GetUser() {
		_T = 5098;
		_CL = "D\\Ligo20__GetUser";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetUserRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetUserRe> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// When fid is null, put removes the key, so the request carries no fid at all.
		json.put("fid", fid);
		return json;
	}
}
