/*
 * Request with type code 3363 that sends an optional type string and reads the reply as a Status
 * stored in re.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseInfobox extends ApiMethod<Status> {
	@Nullable
	public String type;

	public CloseInfobox() {
		_T = 3363;
		this._CL = "Gifts__CloseInfobox";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// type is nullable. When it is null the key is removed rather than sent as JSON null,
		// because org.json treats a null put as removal.
		json.put("type", type);
		return json;
	}
}
