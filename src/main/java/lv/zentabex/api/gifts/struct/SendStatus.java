/*
 * Carries an ok flag, an error string and a next string. init reads them from JSON after the 482
 * type check, and toJSON writes them back.
 */
package lv.zentabex.api.gifts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SendStatus extends ApiStruct {
	
	public boolean noCheck = false;
	
	
	public SendStatus() {
		super();
		_T = 482;
		_CL = "Gifts__SendStatus";
	}
	
	public SendStatus(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 482;
		_CL = "Gifts__SendStatus";
		noCheck = bypass;
		init(object);
	}
	
	public SendStatus(JSONObject object) throws Exception {
		super();
		_T = 482;
		_CL = "Gifts__SendStatus";
		init(object);
	}
	
	public static SendStatus cast(JSONObject object) throws Exception {
		SendStatus output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 482) {
				return null;
			}
			output = new SendStatus(object);
		} 
		return output;
	}
	
	
	
	public String error;
	
	
	public String next;
	
	
	public Boolean ok;
	
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// error and next keep their previous values when their keys are missing or JSON null. On a
		// fresh instance those values are null.
		if (object.has("error") && ! object.isNull("error")) {
			this.error =  object.optString("error", null);
		}
		if (object.has("next") && ! object.isNull("next")) {
			this.next =  object.optString("next", null);
		}
		// ok stays null when the key is missing or JSON null, so an absent result can be told
		// apart from false. A string such as "true" still reads as true through optBoolean.
		this.ok = object.isNull("ok") ? null : Boolean.valueOf(object.optBoolean("ok"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// Null fields are left out of the output, because org.json drops a key put with null.
		object.put("error", this.error);
		object.put("next", this.next);
		object.put("ok", this.ok);
		return object;
	}
}
