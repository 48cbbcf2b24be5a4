/*
 * Sends fid with this method's type code and parses the reply into a Player, the same request and
 * reply shape that Previous uses.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nākošā profila apskate.
 *
 */
public class Skip extends ApiMethod<Player>
{
	/**
	 * Lietotāja API ID
	 */
	public Integer fid;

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
		// If fid is null, the key is removed rather than sent as JSON null.
		json.put("fid", fid);

		return json;
	}

	public Skip(){
		_T = 4153;
		_CL = "D\\Romantika__Skip";
	}
}
