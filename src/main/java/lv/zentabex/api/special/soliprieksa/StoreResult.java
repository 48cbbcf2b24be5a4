/*
 * Request for "Special\Soliprieksa__StoreResult" that carries two caller-set fields, answers and
 * score. toJSON writes them next to the type code 3488 on top of the base class JSON, and _re
 * discards the reply.
 */
package lv.zentabex.api.special.soliprieksa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa__StoreResult"
 */
public class StoreResult extends ApiMethod<ApiStruct> {

	/**
	 * Public and unchecked, so the caller sets both before toJSON runs.
	 */
	public String answers;
	public Integer score;

	public StoreResult() {
		super();
		this._T = 3488;
		this._CL = "Special\\Soliprieksa__StoreResult";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = null; // void
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("answers", answers);
		// With org.json, put with a null value removes the key, so a null answers or score leaves
		// that key out instead of sending 0 or an empty string.
		json.put("score", score);
		return json;
	}

}
