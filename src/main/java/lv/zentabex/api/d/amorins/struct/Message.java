/*
 * Reads and writes a single message: cid, date, id, sender, text and type, with "_t" added by
 * toJSON. The integer fields default to 0 through optInt, and the two strings stay null unless
 * they are present and non-null.
 */
package lv.zentabex.api.d.amorins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
	
	public Integer cid;
	
	public String date;
	
	public Integer id;
	
	public Integer sender;
	
	public String text;
	
	public Integer type;
	
	public boolean noCheck = false;
	
	public Message() {
		super();
		_T = 3711;
		_CL = "D\\Amorins__Message";
	}
	
	public Message(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3711;
		_CL = "D\\Amorins__Message";
		this.noCheck = noCheck;
		init(data);
	}
	
	public Message(JSONObject data) throws Exception {
		super();
		_T = 3711;
		_CL = "D\\Amorins__Message";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("cid", cid);
		data.put("date", date);
		data.put("id", id);
		data.put("sender", sender);
		data.put("text", text);
		data.put("type", type);
		return data;
	}
	
	public static Message cast(JSONObject data) throws Exception {
		Message object = null;
		if( data != null && data.has("_t") ) {
			// This is the only path that returns null instead of throwing on a "_t" mismatch; the
			// constructors throw unless noCheck is set.
			if( data.optInt("_t") != 3711 ) return null;
			object = new Message(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		cid = data.optInt("cid");
		if( data.has("date") && !data.isNull("date") ) {
			// optString with a null fallback returns null only when the key is missing; a
			// non-string value such as 5 comes back as its text "5".
			date = data.optString("date", null);
		}
		id = data.optInt("id");
		// sender and type, like cid and id, read as 0 when absent.
		sender = data.optInt("sender");
		if( data.has("text") && !data.isNull("text") ) {
			text = data.optString("text", null);
		}
		type = data.optInt("type");
	}

}
