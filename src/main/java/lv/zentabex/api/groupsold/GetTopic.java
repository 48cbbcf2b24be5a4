/*
 * Request sending topicId under type code 0x59f; _re parses the reply into the Topic class from
 * groupsold.struct.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groupsold.struct.Topic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež tēmu
 */
public class GetTopic extends ApiMethod<Topic> {
	/**
	* topic id
	*/
	public Integer topicId;

	public GetTopic() {
		this._T = 0x59f;
		this._CL = "Groupsold__GetTopic";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		re = new Topic(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Topic> listener) {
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
