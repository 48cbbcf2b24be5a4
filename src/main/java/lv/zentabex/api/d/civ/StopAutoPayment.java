/*
 * Builds a request with type number 5793 and no parameters, and parses the reply into a Status
 * held in re.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class StopAutoPayment extends ApiMethod<Status> {

	public StopAutoPayment() {
	    _T = 5793;
	    _CL = "D\\Civ__StopAutoPayment";
    }
	
	/**
	 * Only the type number is added on top of what super.toJSON() returns, since this request has
	 * no fields of its own.
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
		return jo;
	}

				@Override public void _re(JSONObject jo) throws Exception { re = new Status(jo); }
		
	@Override
	public void setOnSuccessListener(final OnSuccessListener<Status> cb) {
		successListener = cb;
	}

}
