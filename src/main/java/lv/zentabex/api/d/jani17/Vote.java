/*
 * Describes a request tagged 3178 with fid, an optional pid and optional text; _re turns the
 * response JSON into a Player stored in re.
 */
package lv.zentabex.api.d.jani17;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {

	public Integer fid;

	public @Nullable
	Integer pid;

	public @Nullable
	String text;


	public Vote() {
		super();
		_T = 3178;
		_CL = "D\\Jani17__Vote";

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
		json.put("fid", fid);
		// A null pid or text is removed by put, so the request then carries no key for it.
		json.put("pid", pid);
		json.put("text", text);
		return json;
	}

}
