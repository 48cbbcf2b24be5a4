/*
 * Describes a request tagged 3174 sending optional follow and reg numbers; _re reads the response
 * JSON into a Status kept in re.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinUser extends ApiMethod<Status> {

	public Integer follow;
	public Integer reg;

	public JoinUser() {
		super();
		_T = 3174;
		_CL = "D\\Jani17__JoinUser";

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
		// Either field left null is dropped by put and does not appear in the request JSON.
		json.put("follow", follow);
		json.put("reg", reg);
		return json;
	}

}
