/*
 * Request sending topicId under type code 0x5be; _re parses the reply into a Status kept in re.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * lock topic
 */
public class LockTopic extends ApiMethod<Status> {
	/**
	* topic id
	*/
	public Integer topicId;

	public LockTopic() {
		this._T = 0x5be;
		this._CL = "Groupsold__LockTopic";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		re = new Status(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// A null topicId leaves no "topicId" key, since put with null removes it.
		obj.put("topicId", this.topicId);
		return obj;
	}
}
