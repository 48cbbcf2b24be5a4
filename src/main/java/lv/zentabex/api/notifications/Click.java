/*
 * Builds the request for a click notification event. The caller sets type, and toJSON adds the
 * type code 3133 as "_t" and type to the base JSON. _re wraps the response in a Status and stores
 * it in re, and setOnSuccessListener stores the listener that receives that Status.
 */
package lv.zentabex.api.notifications;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Click extends ApiMethod<Status> {
	
	/**
	 * Sent as "type"; a null value leaves the key out, because org.json put removes a key when
	 * given null.
	 */
	public Integer type;
	
	/**
	 * Constructor. Initialize type code. 
	 */
	public Click(){
		// _T is the value toJSON writes under "_t".
		_T = 3133;
		_CL = "Notifications__Click";
	}

	/* (non-Javadoc)
	 * @see lv.zentabex.api.ApiMethod#_re(org.json.JSONObject)
	 */
	@Override
	public void _re(JSONObject response) throws Exception {		
		this.re = new Status(response);
	}

	/* (non-Javadoc)
	 * @see lv.zentabex.api.ApiMethod#setOnSuccessListener(lv.zentabex.api.OnSuccessListener)
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> _listener) {
		this.successListener = _listener;	
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();		
		json.put("_t",_T);
		json.put("type",type);		
		return json;
	}
}
