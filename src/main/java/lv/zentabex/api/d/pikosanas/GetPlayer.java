/*
 * Defines a request with type code 2701 that sends an optional fid and parses the reply into a
 * Player.
 */
package lv.zentabex.api.d.pikosanas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

	/**
	 * Marked nullable: if it is left null, put removes "fid", and the request goes out with only
	 * the type code and the base fields.
	 */
	public @Nullable Integer fid;

	public GetPlayer() {
		this._T = 2701;
		this._CL = "D\\Pikosanas__GetPlayer";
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
		json.put("fid",fid);

		return json;
	}

}
