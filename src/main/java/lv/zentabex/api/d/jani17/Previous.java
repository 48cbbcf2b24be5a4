/*
 * Describes a parameterless request tagged 3180 whose response _re parses into a Player, the same
 * result type that GetPlayer, Skip and Vote produce.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

	public Previous() {
		super();
		_T = 3180;
		_CL = "D\\Jani17__Previous";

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
		// Only the tag is added to the base request JSON.
		json.put("_t", _T);
		return json;
	}

}
