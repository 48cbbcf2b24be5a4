/*
 * Describes a request tagged 3179 with an fid number; _re builds a Player from the response JSON
 * and stores it in re.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

	public Integer fid;

	public Skip() {
		super();
		_T = 3179;
		_CL = "D\\Jani17__Skip";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Player(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Unlike in GetPlayer, fid carries no nullable mark, yet a null value is still dropped by
		// put.
		json.put("fid", fid);
		return json;
	}

}
