/*
 * Describes a paged request tagged 2999 whose reply is read as a Top. GetGlobalTop uses the same
 * result type, and only the tag tells the two apart.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top> {
	public Integer pg;

	public GetFriendsTop() {
		super();
		this._T = 2999;
		this._CL = "D\\Lieldienas17__GetFriendsTop";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Top> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply is parsed by the Top constructor.
		re = new Top(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// A null pg is left out, since put removes null values.
		json.put("pg", pg);
		return json;
	}
}
