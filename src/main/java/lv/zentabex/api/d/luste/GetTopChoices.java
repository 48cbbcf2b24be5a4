/*
 * Builds a request with no parameters, identified by "_t" 5942, whose reply _re parses into a
 * GetTopChoicesRe stored in re, the type that setOnSuccessListener accepts. Nothing beyond the
 * base fields and "_t" is serialized.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.GetTopChoicesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopChoices extends ApiMethod<GetTopChoicesRe> {

	public GetTopChoices() {
		super();
		this._T = 5942;
		this._CL = "D\\Luste__GetTopChoices";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTopChoicesRe> listener) {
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
		this.re = new GetTopChoicesRe(json);
	}

}
