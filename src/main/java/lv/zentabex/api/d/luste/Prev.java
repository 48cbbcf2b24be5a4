/*
 * Builds a request with no parameters whose reply _re parses into a VoteRe, the result shape
 * shared with Vote and GetPlayer. toJSON adds only "_t" 5940 to the base JSON.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Prev extends ApiMethod<VoteRe> {

	public Prev() {
		super();
		this._T = 5940;
		this._CL = "D\\Luste__Prev";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new VoteRe(json);
	}

}
