/*
 * Sends an app id and a post id and turns the reply JSON into a getUpdateMailDataRe stored in re;
 * the class name starts in lower case and must be written exactly so.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.getUpdateMailDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getUpdateMailData extends ApiMethod<getUpdateMailDataRe> {
	
	public Integer app_id;
	public Integer post_id;
	
	public getUpdateMailData() {
		this._T = 1755;
		this._CL = "Opa__getUpdateMailData";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new getUpdateMailDataRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<getUpdateMailDataRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Null ids are omitted from the object rather than sent as null.
		jo.put("app_id", app_id);
		jo.put("post_id", post_id);
		return jo;
	}
}
