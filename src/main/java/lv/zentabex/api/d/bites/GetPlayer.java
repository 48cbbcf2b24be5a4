/*
 * Describes an API request with an optional fid whose reply is parsed into a Player. Its toJSON
 * adds "_t" and, when set, "fid" to the base JSON.
 */
package lv.zentabex.api.d.bites;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player>
{
	/**
	 * Null is accepted here: the Integer goes through put(String, Object), which omits the key
	 * rather than unboxing.
	 */
	@Nullable
	public Integer fid;

	public GetPlayer() {
		_T = 5051;
		_CL = "D\\Bites__GetPlayer";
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
		json.put("fid", fid);
		return json;
	}

}
