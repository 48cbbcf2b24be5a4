/*
 * Holds one chat message and maps it to and from JSON key by key. init checks "_t" against 5294
 * unless noCheck is set, and toJSON writes the type code and then each field.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {

	public boolean noCheck = false;
	public Message() {
		_T = 5294;
		_CL = "D\\Pukainasspeles__Message";
	}

	public Message(JSONObject object, boolean noCheck) throws Exception {
		_T = 5294;
		_CL = "D\\Pukainasspeles__Message";
		this.noCheck = noCheck;
		init(object);
	}

	public Message(JSONObject object) throws Exception {
		_T = 5294;
		_CL = "D\\Pukainasspeles__Message";
		init(object);
	}

	public static Message cast(JSONObject object) throws Exception {
		if (object == null || !object.has("_t")) return null;
		if (object.optInt("_t") != 5294) return null;
		return new Message(object);
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}
		if (!noCheck) {
			if (object.has("_t") && object.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// cid, id, sender and type come from optInt, so any of them that is missing or non-numeric
		// reads as 0, not null.
		cid = object.optInt("cid");
		// date and text are kept as raw strings without parsing. They stay null when absent or
		// JSON null, and put then leaves them out of toJSON's output.
		if (object.has("date") && !object.isNull("date")) {
			date = object.optString("date", null);
		}
		id = object.optInt("id");
		sender = object.optInt("sender");
		if (object.has("text") && !object.isNull("text")) {
			text = object.optString("text", null);
		}
		type = object.optInt("type");

	}

	public Integer cid;
	public String date;
	public Integer id;
	public Integer sender;
	public String text;
	public Integer type;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject item = super.toJSON();
		item.put("_t", _T);
		item.put("cid", cid);
		item.put("date", date);
		item.put("id", id);
		item.put("sender", sender);
		item.put("text", text);
		item.put("type", type);
		return item;
	}
}
