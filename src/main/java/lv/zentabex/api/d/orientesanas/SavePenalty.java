/*
 * Sends points and a tid with the "_t" code and parses the reply into a Status held in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePenalty extends ApiMethod<Status> {
	
	/**
	 * Sent as an Integer under "points". No range check is made here, so any value, including a
	 * negative one, reaches the body.
	 */
	public Integer points;
	public Integer tid;

	public SavePenalty() {
		_T=3160;
		_CL="D\\Orientesanas__SavePenalty";
	}

	public void _re(JSONObject data) throws Exception {
		re=new Status(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Status> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		data.put("points",points);
		// Either field left null is omitted from the body rather than sent as JSON null.
		data.put("tid",tid);
		return data;
	}

}
