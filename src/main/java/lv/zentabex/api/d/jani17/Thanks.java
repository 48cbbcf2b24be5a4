/*
 * Describes a request tagged 3188 sending fid, marked nullable, and id; _re reads the response
 * JSON into a Status held in re.
 */
package lv.zentabex.api.d.jani17;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {

	public @Nullable
	Integer fid;
	public Integer id;

	public Thanks() {
		super();
		_T = 3188;
		_CL = "D\\Jani17__Thanks";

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
		// put removes the key for any null value, so a missing fid or id is omitted rather than
		// sent as JSON null.
		json.put("fid", fid);
		json.put("id", id);
		return json;
	}

}
