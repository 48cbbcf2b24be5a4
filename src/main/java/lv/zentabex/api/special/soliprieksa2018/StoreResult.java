/*
 * Request for "Special\Soliprieksa2018__StoreResult" carrying answers and score, which toJSON
 * writes beside the type code 4045 on top of the base class JSON. _re discards the reply, so the
 * call yields no parsed result.
 */
package lv.zentabex.api.special.soliprieksa2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__StoreResult"
 */
public class StoreResult extends ApiMethod<ApiStruct> {

	/**
	 * Public and unchecked: both fields are read only when toJSON runs.
	 */
	public String answers;
	public Integer score;

	public StoreResult() {
		super();
		this._T = 4045;
		this._CL = "Special\\Soliprieksa2018__StoreResult";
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
		// put with a null value removes the key in org.json, so an unset score or answers is
		// omitted from the request rather than sent as null.
		json.put("score", score);
		return json;
	}

}
