/*
 * Describes a request tagged 2986 with an optional fid, answered with a Player. Skip shares the
 * same parameter and result type.
 */
package lv.zentabex.api.d.lieldienas17;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
	/**
	 * Leaving fid null is allowed. toJSON then omits the key, because put removes null values.
	 */
	@Nullable
	public Integer fid;

	public GetPlayer() {
		super();
		this._T = 2986;
		this._CL = "D\\Lieldienas17__GetPlayer";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The Player constructor parses the whole reply, and its exceptions escape _re.
		re = new Player(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("fid", fid);
		return json;
	}
}
