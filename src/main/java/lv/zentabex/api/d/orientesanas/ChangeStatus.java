/*
 * Sends ok, pid and tid to the server and parses the reply into a Status; each field goes under
 * its own name next to "_t", on top of the base JSON.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStatus extends ApiMethod<Status> {
	
	/**
	 * Sent under "ok" as an Integer, not as a JSON boolean.
	 */
	public Integer ok;
	public Integer pid;
	public Integer tid;

	public ChangeStatus() {
		_T=2300;
		_CL="D\\Orientesanas__ChangeStatus";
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
		// Any of the three fields left null is omitted from the body, not sent as JSON null.
		data.put("ok",ok);
		data.put("pid",pid);
		data.put("tid",tid);
		return data;
	}

}
