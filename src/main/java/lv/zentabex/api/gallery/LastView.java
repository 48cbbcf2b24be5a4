/*
 * Sends aid with the request code 104 and parses the reply into a LastViewRe kept in re. The
 * setter stores a single success listener and replaces any earlier one.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.LastViewRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LastView extends ApiMethod<LastViewRe> {
	
	public Integer aid;
	
	{
		_T = 104;
		_CL = "Gallery__LastView";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new LastViewRe(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<LastViewRe> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null aid leaves the key out of the request.
		json.put("aid", aid);
		return json;
	}
}
