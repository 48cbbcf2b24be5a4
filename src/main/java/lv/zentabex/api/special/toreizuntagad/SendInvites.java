/*
 * Builds a SendInvites request carrying a list of user ids. The constructor starts uids empty,
 * toJSON copies it in order into a JSONArray under "uids" next to "_t" = 586, and _re discards the
 * reply.
 */
package lv.zentabex.api.special.toreizuntagad;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendInvites extends ApiMethod<ApiStruct> {

	public List<Integer> uids;

	public SendInvites() {
		this._T = 586;
		this._CL = "Special\\Toreizuntagad__SendInvites";

		// Because the list starts empty, callers can add ids directly, and an untouched request
		// still sends "uids": [].
		this.uids = new ArrayList<Integer>();
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = null;
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);
		JSONArray myuidsArray = new JSONArray();
		for (Integer obj : uids) {
			myuidsArray.put(obj);
		}
		object.put("uids", myuidsArray);
		return object;
	}

}
