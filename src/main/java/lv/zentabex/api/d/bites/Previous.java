/*
 * Describes a parameterless API request with _T 5057 whose reply is parsed into a Player, the same
 * struct that GetPlayer, Skip and Vote build.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player>
{
	public Previous() {
		_T = 5057;
		_CL = "D\\Bites__Previous";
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
		// No key beyond "_t" is added to the base JSON.
		json.put("_t", _T);
		return json;
	}

}
