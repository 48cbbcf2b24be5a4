/*
 * Describes a request carrying an item id and an optional reason code, and _re wraps the JSON
 * reply in a Status. toJSON writes the type marker and both fields; a null reason is left out,
 * since JSONObject.put removes keys given null.
 */
package lv.zentabex.api.miniads;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Close extends ApiMethod<Status> {
	public Integer id;
	@Nullable
	public Integer reason;

	public Close() {
		_T = 856;

		_CL = "Miniads__Close";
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

		json.put("id", id);

		json.put("reason", reason);

		return json;
	}
}
