/*
 * Describes a parameterless API request with _T 5796 whose reply is parsed into a Status.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status>
{
	public Share() {
		_T = 5796;
		_CL = "D\\Bites__Share";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The Status constructor receives the raw reply, and whatever it throws propagates out of
		// _re.
		re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}
