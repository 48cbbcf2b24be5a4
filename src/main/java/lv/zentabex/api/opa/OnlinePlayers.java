/*
 * Paged request, built on Pg, of type 580 that adds an id to whatever Pg writes and parses the
 * reply into OnlinePlayersRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.opa.struct.OnlinePlayersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePlayers extends Pg<OnlinePlayersRe> {

	public Integer id;
	
	public OnlinePlayers() {
		
		_T = 580;
		_CL = "Opa__OnlinePlayers";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new OnlinePlayersRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<OnlinePlayersRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Overwrites any "id" key from Pg's output, or removes it when id is null.
		json.put("id", id);
		
		return json;
	}
}
