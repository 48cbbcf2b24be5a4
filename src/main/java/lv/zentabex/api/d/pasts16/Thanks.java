/*
 * Request that sends its type number and the target id. _re reads the response into a Status held
 * in re.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {
	public Integer id;

	public Thanks() {
		_T = 2588;
		_CL = "D\\Pasts16__Thanks";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null id leaves the "id" key out, since org.json's put removes null values.
		json.put("id", id);
		return json;
	}
}
