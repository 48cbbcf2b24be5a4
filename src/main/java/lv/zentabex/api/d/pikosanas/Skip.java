/*
 * Defines a request with type code 2702 that sends fid and parses the reply into a Player.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {


	public Integer fid;

	public Skip() {
		this._T = 2702;
		this._CL = "D\\Pikosanas__Skip";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		this.re = new Player(src);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
		this.successListener = onSuccessListener;
	}



	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);
		// fid is omitted from the request when it is null.
		json.put("fid",fid);

		return json;
	}

}
