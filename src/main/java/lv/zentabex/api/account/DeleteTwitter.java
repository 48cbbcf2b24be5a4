/*
 * Parameterless request: the only key it adds to the base JSON is "_t" (1034 from _T), and the
 * reply is wrapped in a Status assigned to re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteTwitter extends ApiMethod<Status> {


	public DeleteTwitter() {
		super();
		_T = 1034;
		_CL = "Account__DeleteTwitter";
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
		// put overwrites an existing "_t" key, so whatever the base object set is replaced by
		// 1034.
		out.put("_t", _T);
		return out;
	}



}
