/*
 * Builds the request for a close notification event, following the same pattern as the click
 * request but with type code 3134. The caller sets type, and toJSON adds "_t" and type to the base
 * JSON. _re turns the response into a Status stored in re, and the stored success listener is
 * typed to that Status.
 */
package lv.zentabex.api.notifications;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Close extends ApiMethod<Status> {
	
	/**
	 * Sent as "type"; if null, org.json put drops the key instead of writing a JSON null.
	 */
	public Integer type;
	
	/**
	 * Constructor. Initialize type code. 
	 */
	public Close(){
		// Written by toJSON under "_t".
		_T = 3134;
		_CL = "Notifications__Close";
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
