/*
 * Parameterless request: toJSON adds only "_t", taken from _T (970), to the base JSON, and _re
 * turns the reply into a Status stored in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePhone extends ApiMethod<Status> {


	public DeletePhone() {
		super();
		_T = 970;
		_CL = "Account__DeletePhone";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// JSONObject.put replaces any "_t" the base object already held, so the result always
		// carries 970 here.
		out.put("_t", _T);
		return out;
	}



}
