/*
 * Request for Gallery__GetSettings that takes an optional uid and parses the reply into Settings.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
	{
		_T = 0x0077;
		_CL = "Gallery__GetSettings";
	}

	@Nullable
	public Integer uid; // Id юзера

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// Builds a new Settings from the reply JSON on each call; any exception from its
		// constructor passes up through the throws Exception clause.
		re = new Settings(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// With uid left null the key is dropped, so only the base fields and _t are sent.
		jo.put("uid", uid);
		return jo;
	}
}
