/*
 * Sends a single id in the request and wraps the reply in an UpdatesRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.UpdatesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Updates extends ApiMethod<UpdatesRe> {
	
	public Integer id;
	
	public Updates() {
		this._T = 525;
		this._CL = "Opa__Updates";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new UpdatesRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<UpdatesRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// With id unset the request carries no "id" key, since put with a null value removes the
		// entry.
		jo.put("id", id);
		return jo;
	}
}
