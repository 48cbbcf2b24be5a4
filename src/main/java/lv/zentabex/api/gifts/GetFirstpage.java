/*
 * Request with type code 458 that sends three nullable Integer fields, gid, moreGid and uid. The
 * reply is parsed into a GetFirstpageRe.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetFirstpageRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFirstpage extends ApiMethod<GetFirstpageRe> {
	@Nullable
	public Integer gid;
	@Nullable
	public Integer moreGid;
	@Nullable
	public Integer uid;

	public GetFirstpage() {
		_T = 458;
		this._CL = "Gifts__GetFirstpage";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetFirstpageRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFirstpageRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Unset fields are dropped from the JSON, because org.json removes a key put with null, so
		// any combination of the three can be sent.
		json.put("gid", gid);
		json.put("moreGid", moreGid);
		json.put("uid", uid);
		return json;
	}
}
