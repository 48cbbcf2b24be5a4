/*
 * Describes a paged request tagged 3000 whose reply is read as a Top. This is the same result type
 * as GetFriendsTop, and only the tag tells the two apart.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalTop extends ApiMethod<Top> {
	public Integer pg;

	public GetGlobalTop() {
		super();
		this._T = 3000;
		this._CL = "D\\Lieldienas17__GetGlobalTop";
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
