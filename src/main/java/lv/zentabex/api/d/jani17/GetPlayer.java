/*
 * Describes a request tagged 3177 with an optional fid; _re parses the response JSON into a Player
 * stored in re.
 */
package lv.zentabex.api.d.jani17;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

	public @Nullable
	Integer fid;

	public GetPlayer() {
		super();
		_T = 3177;
		_CL = "D\\Jani17__GetPlayer";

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
		// fid is marked nullable; when it is null, put removes the key, so no fid is sent.
		json.put("fid", fid);
		return json;
	}

}
