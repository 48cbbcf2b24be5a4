/*
 * Sends fid and parses the reply into a Player stored in re; toJSON adds the type code and fid to
 * the base JSON.
 */
package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

	public Skip() {
		_T = 5287;
		_CL = "D\\Pukainasspeles__Skip";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new Player(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> listener) {
		successListener = listener;
	}

	public Integer fid;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);

		// A null fid is removed by org.json's put instead of being sent as JSON null.
		resp.put("fid", fid);
		return resp;
	}
}
