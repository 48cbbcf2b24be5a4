/*
 * Describes an API request that sends fid and an integer type and reads the reply into a Player.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player>
{
	public Integer fid;
	public Integer type;

	public Vote() {
		_T = 5052;
		_CL = "D\\Bites__Vote";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Player(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Both values are optional in the body: either one left null drops its key.
		json.put("fid", fid);
		json.put("type", type);
		return json;
	}

}
