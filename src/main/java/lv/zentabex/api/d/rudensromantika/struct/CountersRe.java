/*
 * Holds a counters record with type code 766 and converts it to and from org.json objects. Each
 * constructor sets the type code and class label before init copies values from the JSON. cast
 * checks the "_t" code first and returns null on a mismatch, and toJSON writes the same keys back.
 */
package lv.zentabex.api.d.rudensromantika.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CountersRe extends ApiStruct{

	public Integer badge;
	public Boolean ban;
	public Boolean first;
	public Integer room;
	public Boolean seenIntro;
	public Boolean unsubscribed;
	/**
	 * When true, init accepts a JSON whose "_t" differs from 766 instead of throwing.
	 */
	public boolean noCheck = false;

	public CountersRe(){
		_T = 766;
		_CL = "D\\Rudensromantika__CountersRe";
	}

	public CountersRe(JSONObject _json, boolean noCheck) throws Exception{
		_T = 766;
		_CL = "D\\Rudensromantika__CountersRe";
		this.noCheck = noCheck;
		init(_json);
	}

	public CountersRe(JSONObject _json) throws Exception{
		_T = 766;
		_CL = "D\\Rudensromantika__CountersRe";
		init(_json);
	}

	/*
    Check object type and return CountersRe object or null.
     */
	public static CountersRe cast(JSONObject json) throws Exception{
		CountersRe item = null;
		if (json != null && json.has("_t")){
			if (json.optInt("_t") != 766) return null;
			item = new CountersRe(json);
		}
		return item;
	}

	public void init(JSONObject _json) throws Exception {
		if (_json == null) return;
		if (!noCheck && _json.has("_t")){
			// A non-numeric "_t" reads as 0 through optInt, so it also throws here.
			if (_json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// optInt turns a missing or non-numeric badge or room into 0, never null. The Boolean
		// fields instead stay null when the key is absent or JSON null.
		this.badge = _json.optInt("badge");
		this.ban = _json.isNull("ban")?null:_json.optBoolean("ban");
		this.first = _json.isNull("first")?null:_json.optBoolean("first");
		this.room = _json.optInt("room");
		this.seenIntro = _json.isNull("seenIntro")?null:_json.optBoolean("seenIntro");
		this.unsubscribed = _json.isNull("unsubscribed")?null:_json.optBoolean("unsubscribed");
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("badge", this.badge);
		json.put("ban", this.ban);
		json.put("first", this.first);
		json.put("room", this.room);
		json.put("seenIntro", this.seenIntro);
		json.put("unsubscribed", this.unsubscribed);
		return json;
	}
}
