/*
 * Holds one message parsed from JSON, with integer ids and type plus date and text kept as
 * strings, and writes it back with type number 5573. Conversation uses it for lastMessage, and
 * Messages for each list entry.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5573; _CL = "D\\Civ__Message";  }
	
	public Message() { super(); }
	public Message(JSONObject jo, boolean noCheck) throws Exception { this.noCheck = noCheck; init(jo); }
	public Message(JSONObject jo) throws Exception { init(jo); }
	public static Message cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5573) { return new Message(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
		// cid, id, sender and type default to 0 when their keys are missing.
		this.cid = jo.optInt("cid");
		// date is kept as the raw string, since nothing here parses it, and it stays null when
		// absent.
		if(jo.has("date") && !jo.isNull("date")) this.date = jo.optString("date", null);
		this.id = jo.optInt("id");
		this.sender = jo.optInt("sender");
		if(jo.has("text") && !jo.isNull("text")) this.text = jo.optString("text", null);
		this.type = jo.optInt("type");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
		        // text and date vanish from the output when they are null.
		        jo.put("cid", cid);
		        jo.put("date", date);
		        jo.put("id", id);
		        jo.put("sender", sender);
		        jo.put("text", text);
		        jo.put("type", type);
		
		return jo;
	}

		public Integer cid;
        
		public String date;
        
		public Integer id;
        
		public Integer sender;
        
		public String text;
        
		public Integer type;
		
		}
