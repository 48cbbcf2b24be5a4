/*
 * Request for Gallery__GetFirstPid that sends aid plus an optional lastPid flag and parses the
 * reply as GetFirstPidRe.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetFirstPidRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFirstPid extends ApiMethod<GetFirstPidRe> {
	{
		// These are set in an instance initializer, so every new request object has them before
		// any field is filled.
		_T = 0x006a;
		_CL = "Gallery__GetFirstPid";
	}

	public Integer aid; // альбом из которого получать пиды

	/**
	 * When lastPid is left null it is not sent at all, since JSONObject.put removes a key whose
	 * value is null.
	 */
	@Nullable
	public Boolean lastPid; // возвращать последний пид

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetFirstPidRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFirstPidRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("aid", aid);
		jo.put("lastPid", lastPid);
		return jo;
	}
}
