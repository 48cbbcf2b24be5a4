/*
 * Maps one JSON record tagged with type code 1219 onto public fields and back. The constructors
 * set _T and _CL first and then call init, which checks the "_t" tag unless noCheck is set. cast
 * is the lenient entry point and returns null instead of throwing when the tag is absent or
 * different. toJSON writes the tag followed by every field.
 */
package lv.zentabex.api.d.ledusziedi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CountersRe extends ApiStruct {
	public boolean noCheck = false;
	public Integer
		badge,
		costume;
	public Boolean
		badgeNew,
		ban,
		first,
		unsubscribed;
	
	public CountersRe() {
		_T = 1219;
		_CL = "D\\Ledusziedi__CountersRe";
	}
	
	public CountersRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 1219;
		_CL = "D\\Ledusziedi__CountersRe";
		this.noCheck = noCheck;
		init(json);
	}

	public CountersRe(JSONObject json) throws Exception {
		_T = 1219;
		_CL = "D\\Ledusziedi__CountersRe";
		init(json);
	}
	
	static public CountersRe cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 1219)
				return new CountersRe(json);
			else return null;
		}
		else return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		// Throws only when "_t" is present and differs, so a record with no "_t" at all passes.
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// optInt gives 0 when the key is missing or not numeric, so badge and costume are never
		// null after init.
		badge = json.optInt("badge");
		badgeNew = json.isNull("badgeNew") ? null : Boolean.valueOf(json.optBoolean("badgeNew"));
		ban = json.isNull("ban") ? null : Boolean.valueOf(json.optBoolean("ban"));
		costume = json.optInt("costume");
		first = json.isNull("first") ? null : Boolean.valueOf(json.optBoolean("first"));
		unsubscribed = json.isNull("unsubscribed") ? null : Boolean.valueOf(json.optBoolean("unsubscribed"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("badge", badge);
		// put with a null value removes the key, so a Boolean left null by init is omitted from
		// the output.
		result.put("badgeNew", badgeNew);
		result.put("ban", ban);
		result.put("costume", costume);
		result.put("first", first);
		result.put("unsubscribed", unsubscribed);
		return result;
	}
}
