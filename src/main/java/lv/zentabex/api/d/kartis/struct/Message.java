/*
 * Parses one message from JSON into fields and serializes it back. Conversation and Messages build
 * their message values through its JSON constructor, so a "_t" other than 5081 throws there.
 */
package lv.zentabex.api.d.kartis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Kartis__Message : 5081
 *
 */
 public class Message extends ApiStruct {
	
	        public Integer cid;
        public String date;
        public Integer id;
        public Integer sender;
        public String text;
        public Integer type;
    
	public boolean noCheck = false;
	
	public Message() {
		_T = 5081;
		_CL = "D\\Kartis__Message";
	}

	public Message(final JSONObject json, boolean noCheck) throws Exception {
		_T = 5081;
		_CL = "D\\Kartis__Message";
		this.noCheck = noCheck;
		init(json);
	}

	public Message(final JSONObject json) throws Exception {
		_T = 5081;
		_CL = "D\\Kartis__Message";
		init(json);
	}

	/**
	 * Yields a Message only for an object whose "_t" is present and equal to 5081; otherwise it
	 * returns null.
	 */
	public static Message cast(final JSONObject json) throws Exception {
		// check type
		Message res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5081) return null;
			else res = new Message(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		// A null object leaves every field null. This is how a non-object entry in a messages
		// array becomes an empty Message.
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                // cid, id, sender and type read 0 when missing, never null.
		                cid = json.optInt("cid");
                // date is kept as the raw string; its format is not parsed here.
                if (json.has("date") && !json.isNull("date")) {
            date = json.optString("date", null);
        }
                id = json.optInt("id");
                sender = json.optInt("sender");
                if (json.has("text") && !json.isNull("text")) {
            text = json.optString("text", null);
        }
                type = json.optInt("type");
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("cid", cid);
		json.put("date", date);
		json.put("id", id);
		json.put("sender", sender);
		json.put("text", text);
		json.put("type", type);
		return json;
	}
}
