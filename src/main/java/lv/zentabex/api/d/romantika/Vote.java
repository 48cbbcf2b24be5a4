/*
 * Sends the target fid and a numeric vote type with the type code, and parses the reply into a
 * Player struct.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vērtēšana.
 * Pēc darbības tiks atgriezts objekts Player
 *
 */
public class Vote extends ApiMethod<Player>
{
	/**
	 * Lietotāja API ID
	 */
	public Integer fid;
	/**
	 * Vērtējuma tips
	 */
	public Integer type;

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
		json.put("fid", fid);
		// type is passed through as given, with no range check here; a null fid or type is dropped
		// from the JSON.
		json.put("type", type);

		return json;
	}

	public Vote(){
		_T = 4154;
		_CL = "D\\Romantika__Vote";
	}
}
