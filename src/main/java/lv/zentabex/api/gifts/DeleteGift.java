/*
 * Request with type code 752 that sends gid and parses the reply into a Status kept in re.
 * setOnSuccessListener stores a callback typed to Status.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteGift extends ApiMethod<Status> {
	public Integer gid;

	public DeleteGift() {
		_T = 752;
		this._CL = "Gifts__DeleteGift";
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
		// An unset gid is omitted from the request.
		json.put("gid", gid);
		return json;
	}
}
