/*
 * Request for call type 5321 that sends cid and msg and parses the reply into SaveCardRe, the same
 * result type Send uses.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.SaveCardRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCard extends ApiMethod<SaveCardRe> {
	
	public Integer cid;
	public String msg;

	public SaveCard(){
		this._T = 5321;
		this._CL = "D\\Pasts20__SaveCard";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		this.re = new SaveCardRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SaveCardRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// A null cid or msg is left out of the body rather than sent as null.
		json.put("cid", this.cid);
		json.put("msg", this.msg);
		return json;
	}
}
