/*
 * Describes a parameterless API request whose reply is parsed into an isFollowingRe holding the
 * nullable follow and say flags.
 */
package lv.zentabex.api.d.balletajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.balletajatips.struct.isFollowingRe;

import org.json.JSONException;
import org.json.JSONObject;

public class isFollowing extends ApiMethod<isFollowingRe>
{
	public isFollowing() {
		// The request's _T is 1546 while the reply struct checks for 1599, so the two numbers are
		// not interchangeable.
		_T = 1546;
		_CL = "D\\Balletajatips__isFollowing";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new isFollowingRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<isFollowingRe> successListenerArg) {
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
