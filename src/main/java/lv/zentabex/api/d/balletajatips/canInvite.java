/*
 * Describes a parameterless API request whose reply is read into a canInviteRe. The request JSON
 * is the base JSON plus "_t".
 */
package lv.zentabex.api.d.balletajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.balletajatips.struct.canInviteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class canInvite extends ApiMethod<canInviteRe>
{
	public canInvite() {
		_T = 1560;
		_CL = "D\\Balletajatips__canInvite";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The canInviteRe constructor checks the reply's "_t" against 1559 and throws on a
		// mismatch, and that exception leaves _re.
		re = new canInviteRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<canInviteRe> successListenerArg) {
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
