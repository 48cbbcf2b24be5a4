/*
 * Sends fid under "_t" 5939 and parses the reply into a Player, unlike Vote and Prev, which return
 * a VoteRe.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

	public Skip() {
		super();
		this._T = 5939;
		this._CL = "D\\Luste__Skip";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Player> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("fid", this.fid);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Player(json);
	}

	/**
	 * When fid is null it is left out of the JSON, so only the base fields and "_t" are sent.
	 */
	public Integer fid;

}
