/*
 * Sends fid with this method's type code and parses the reply as a Player; Skip has the same
 * request and reply shape and differs only in its type code and _CL.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iepriekšējā profila apskate.
 *
 */
public class Previous extends ApiMethod<Player>
{
	/**
	 * Lietotāja API ID
	 */
	public Integer fid;

	@Override
	public void _re(JSONObject response) throws Exception {
		// A reply whose "_t" is not the Player code makes Player.init throw before any field is
		// filled.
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

		return json;
	}

	public Previous(){
		_T = 4156;
		_CL = "D\\Romantika__Previous";
	}
}
