/*
 * Describes a request tagged 2992 with an optional fid whose reply is parsed as a Player, the same
 * as GetPlayer.
 */
package lv.zentabex.api.d.lieldienas17;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
	/**
	 * fid may stay null, and toJSON then sends no "fid" key at all, because put removes null
	 * values.
	 */
	@Nullable
	public Integer fid;

	public Skip() {
		super();
		this._T = 2992;
		this._CL = "D\\Lieldienas17__Skip";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The Player constructor parses the reply, and any exception it throws escapes _re.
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
