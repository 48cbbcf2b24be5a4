/*
 * A call tagged 5093 that sends cid, fid and message as request parameters. _re parses the reply
 * into SendRe and stores it in re.
 */
package lv.zentabex.api.d.ligo20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.SendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<SendRe> {
	public Integer cid;

	public Integer fid;

	public String message;

	public Send() {
		_T = 5093;
		_CL = "D\\Ligo20__Send";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new SendRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SendRe> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// put drops any of the three that is left null, while an empty message is still sent as an
		// empty string.
		json.put("cid", cid);
		json.put("fid", fid);
		json.put("message", message);
		return json;
	}
}
