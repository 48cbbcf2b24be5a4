/*
 * Describes a request that sends an item id and an optional follow flag, and turns the JSON reply
 * into a Status through _re. toJSON adds the type marker, and a null follow is left out because
 * JSONObject.put drops null values.
 */
package lv.zentabex.api.miniads;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Click extends ApiMethod<Status> {
	@Nullable
	public Boolean follow;
	public Integer id;

	public Click() {
		_T = 855;

		_CL = "Miniads__Click";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("follow", follow);

		json.put("id", id);

		return json;
	}
}
