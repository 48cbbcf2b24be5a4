/*
 * Requests visitor counts: the constructor sets the type number and label, toJSON sends that
 * number as "_t" on top of the base payload, and _re turns the reply into a CountsRe.
 */
package lv.zentabex.api.visitors;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.CountsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Visitor counts
 */

public class Counts extends ApiMethod<CountsRe> {
	public Counts() {
		_T = 420;
		_CL = "Visitors__Counts";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The parsed result is kept in the inherited re field.
		re = new CountsRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CountsRe> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		
		return data;
	}
}
