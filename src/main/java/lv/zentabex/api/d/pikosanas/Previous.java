/*
 * Defines a request with type code 2712 that sends fid and reads the reply into a Player, the same
 * result type used by GetPlayer, Skip and Vote.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {


	public Integer fid;

	public Previous() {
		this._T = 2712;
		this._CL = "D\\Pikosanas__Previous";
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
		// A null fid leaves the key out of the request.
		json.put("fid",fid);

		return json;
	}

}
