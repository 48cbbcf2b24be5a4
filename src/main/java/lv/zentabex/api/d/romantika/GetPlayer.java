/*
 * Fetches a profile as a Player struct; the request carries the type code plus the optional fid
 * and from values, which must be set as public fields before toJSON is called.
 */
package lv.zentabex.api.d.romantika;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Romantikas profila objekta iegūšanai.
 */
public class GetPlayer extends ApiMethod<Player>
{
	/**
	 * Lietotāja API ID
	 */
	@Nullable
	public Integer fid;
	/**
	 * Avots, no kura nāk šis izsaukums
	 */
	@Nullable
	public String from;

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Player(response);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// Both fields are nullable, and putting null removes the key, so an unset fid or from is
		// simply absent from the request.
		json.put("fid", fid);
		json.put("from", from);

		return json;
	}

	public GetPlayer(){
		_T = 4147;
		_CL = "D\\Romantika__GetPlayer";
	}
}
