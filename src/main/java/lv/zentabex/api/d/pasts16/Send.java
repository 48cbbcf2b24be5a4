/*
 * Request that sends a message built from cid, msg, a list of receiver ids and the toAll flag. _re
 * reads the response into a Status held in re.
 */
package lv.zentabex.api.d.pasts16;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {
	public Integer cid;
	public String msg;
	/**
	 * Starts as an empty list, so callers can add ids without creating it first.
	 */
	public List<Integer> receivers = new ArrayList<Integer>();
	public Boolean toAll;

	public Send() {
		_T = 2570;
		_CL = "D\\Pasts16__Send";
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
		json.put("cid", cid);
		json.put("msg", msg);
		// Receivers are copied into a JSONArray in list order, and an empty list still sends
		// "receivers": []. Null cid, msg or toAll instead lose their keys, because put removes
		// keys whose value is null.
		JSONArray arrayReceivers = new JSONArray();
		for (Integer receiver : receivers) {
			arrayReceivers.put(receiver);
		}
		json.put("receivers", arrayReceivers);
		json.put("toAll", toAll);
		return json;
	}
}
