/*
 * Request tagged 4105 that sends a picture id and a type and reads the reply into a Status. A
 * field left null is dropped from the request, since org.json removes a key put with a null value.
 */
package lv.zentabex.api.d.simtgade;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPic extends ApiMethod<Status>
{
	public Integer pid;
	public String type;

	{
		_T = 4105;
		_CL = "D\\Simtgade__AddPic";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("pid", pid);
		json.put("type", type);
		return json;
	}
}
