/*
 * Holds one message parsed from JSON, used as a Conversation's last message. init checks "_t"
 * unless noCheck is set, reads the integer fields through optInt, and reads the date and text
 * strings only when present and non-null. toJSON writes them all back with "_t".
 */
package lv.zentabex.api.d.varbut.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
	/**
	 * int
	 */
	public Integer cid;
	/**
	 * string
	 */
	public String date;
	/**
	 * int
	 */
	public Integer id;
	/**
	 * int
	 */
	public Integer sender;
	/**
	 * string
	 */
	public String text;
	/**
	 * int
	 */
	public Integer type;

	public boolean noCheck = false;

	public Message() {
		this._T = 5781;
		this._CL = "D\\Varbut__Message";
	}

	public Message(JSONObject i, boolean noCheck) throws Exception {
		this._T = 5781;
		this._CL = "D\\Varbut__Message";
		this.noCheck = noCheck;
		this.init(i);
	}
	
	public Message(JSONObject i) throws Exception {
		this._T = 5781;
		this._CL = "D\\Varbut__Message";
		this.init(i);
	}

	/**
	 * Unlike the constructors, this returns null rather than throwing for a missing or different
	 * "_t".
	 */
	public static Message cast(JSONObject i) throws Exception{
		if(i != null && i.has("_t")){
			int t = i.optInt("_t");
			if(t != 5781) return null;
			return new Message(i);
		}else{
			return null;
		}
	}

	public void init(JSONObject i) throws Exception{
		if(i == null) return;
		if(!this.noCheck && i.has("_t")){
			int t = i.optInt("_t");
			if(t != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		// cid, id, sender and type become 0 when their keys are missing.
		this.cid = i.optInt("cid");
		// A missing or null date or text leaves the field null, and toJSON then omits that key.
		if(i.has("date") && !i.isNull("date")){
			this.date = i.optString("date", null);
		}
		this.id = i.optInt("id");
		this.sender = i.optInt("sender");
		if(i.has("text") && !i.isNull("text")){
			this.text = i.optString("text", null);
		}
		this.type = i.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", this._T);
		o.put("cid", this.cid);
		o.put("date", this.date);
		o.put("id", this.id);
		o.put("sender", this.sender);
		o.put("text", this.text);
		o.put("type", this.type);
		return o;
	}
}
