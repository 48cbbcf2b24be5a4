/*
 * Describes an API request that sends an fid and reads the reply as a Player, like GetPlayer and
 * Vote.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player>
{
	public Integer fid;

	public Skip() {
		_T = 5058;
		_CL = "D\\Bites__Skip";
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
		// A null fid leaves "fid" out of the body, because the Integer binds to put(String,
		// Object).
		json.put("fid", fid);
		return json;
	}

}
