/*
 * Wraps a list of Message objects read from the "messages" array, and toJSON writes them back as
 * an array with "_t" taken from _T. Each element is built with the one-argument Message
 * constructor, so this object's noCheck flag is not passed on to the messages.
 */
package lv.zentabex.api.d.amorins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct {
	
	/**
	 * init appends to this list without clearing it first.
	 */
	public List<Message> messages = new ArrayList<Message>();
	
	public boolean noCheck = false;
	
	public GetMessagesRe() {
		super();
		_T = 3715;
		_CL = "D\\Amorins__GetMessagesRe";
	}
	
	public GetMessagesRe(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3715;
		_CL = "D\\Amorins__GetMessagesRe";
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetMessagesRe(JSONObject data) throws Exception {
		super();
		_T = 3715;
		_CL = "D\\Amorins__GetMessagesRe";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		JSONArray jsonArray0 = new JSONArray();
		for( Message field : messages ) {
			jsonArray0.put(field.toJSON());
		}
		data.put("messages", jsonArray0);
		return data;
	}
	
	public static GetMessagesRe cast(JSONObject data) throws Exception {
		GetMessagesRe object = null;
		if( data != null && data.has("_t") ) {
			if( data.optInt("_t") != 3715 ) return null;
			object = new GetMessagesRe(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if( data.has("messages") && !data.isNull("messages") ) {
			JSONArray jsonArray0 = data.optJSONArray("messages");
			for( int i = 0; i < jsonArray0.length(); i++ ) {
				// A non-object element becomes a Message with default fields, because its init
				// returns at once on null; a nested "_t" mismatch throws out of this init.
				messages.add(new Message( jsonArray0.optJSONObject(i) ));
			}
		}
	}

}
