/*
 * Describes a request tagged 3173 with three optional filters, friends, pg and reg; _re turns the
 * response JSON into a GetPeepsRe held in re.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.GetPeepsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPeeps extends ApiMethod<GetPeepsRe> {

	public Boolean friends;
	public Integer pg;
	public Integer reg;

	public GetPeeps() {
		super();
		_T = 3173;
		_CL = "D\\Jani17__GetPeeps";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetPeepsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPeepsRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Each put of a null value removes that key, so only the filters that were set reach the
		// request.
		json.put("friends", friends);
		json.put("pg", pg);
		json.put("reg", reg);
		return json;
	}

}
