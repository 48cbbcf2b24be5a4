/*
 * Requests one page of the user's visit log: count and pg are the only request fields, written
 * next to "_t" in toJSON, and _re wraps the reply in a GetRe.
 */
package lv.zentabex.api.visitors;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user visit log
 */

public class Get extends ApiMethod<GetRe> {
	/** Max items to return */
	@Nullable
    public Integer count;

	/** Page number */
	public Integer pg;

	public Get() {
		_T = 418;
		_CL = "Visitors__Get";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new GetRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null count or pg is dropped from the payload, since org.json's put removes the key
		// when the value is null.
		data.put("count", this.count);
		data.put("pg", this.pg);
		
		return data;
	}
}
