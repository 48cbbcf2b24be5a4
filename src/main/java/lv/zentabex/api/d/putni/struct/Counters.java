/*
 * Holds the counters reply: a badge count and three nullable flags, plus a list of Sound entries.
 * init reads these fields from JSON, checking _t unless noCheck is set, and nested Sound objects
 * are parsed by Sound's own constructor. toJSON writes the same keys back, serializing each Sound.
 * cast is a lenient entry point that returns null instead of throwing on a missing or foreign _t.
 */
package lv.zentabex.api.d.putni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	public Integer badgeCount;
	public Boolean badgeNew;
	public Boolean banned;
	public List<Sound> soundBox = new ArrayList<>();
	public Boolean unsubscribed;
	/**
	 * When true, init skips the _t comparison, so objects of another type can be read field by
	 * field.
	 */
	public boolean noCheck = false;

	public Counters(){
		_T = 1728;
		_CL = "D\\Putni__Counters";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("badgeCount", badgeCount);
		result.put("badgeNew", badgeNew);
		result.put("banned", banned);
		JSONArray tmpSoundBox = new JSONArray();
		for(Sound value : soundBox) tmpSoundBox.put(value.toJSON());
		result.put("soundBox", tmpSoundBox);
		result.put("unsubscribed", unsubscribed);
		return result;
	}


	public Counters(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 1728;
		_CL = "D\\Putni__Counters";
		// Must be assigned before init, because init reads noCheck to decide whether to validate
		// _t.
		this.noCheck = noCheck;
		init(jsonObject);
	}

	public Counters(JSONObject jsonObject) throws Exception {
		_T = 1728;
		_CL = "D\\Putni__Counters";
		init(jsonObject);
	}

	/**
	 * Differs from the constructor on a foreign _t: given {"_t":1726}, cast returns null, while
	 * new Counters(that) throws. A null object or one without _t also yields null.
	 */
	public static Counters cast(JSONObject jsonObject) throws Exception {
		if(jsonObject==null||!jsonObject.has("_t")) return null;
		if(jsonObject.optInt("_t")!=1728) return null;
		return new Counters(jsonObject);
	}

	public void init(JSONObject jsonObject) throws Exception  {
		if (jsonObject == null) return;
		// An object without _t passes unchecked; only a present and differing _t throws.
		if (!noCheck&&jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type!=_T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt falls back to 0 when the key is missing or null, so badgeCount is never null
		// after init. The Boolean fields below keep null instead.
		badgeCount = jsonObject.optInt("badgeCount");
		badgeNew = jsonObject.isNull("badgeNew") ? null : jsonObject.optBoolean("badgeNew");
		banned = jsonObject.isNull("banned") ? null : jsonObject.optBoolean("banned");
		// init appends to soundBox without clearing it, so calling init twice duplicates the
		// sounds. A non-object element gives new Sound(null), which leaves that Sound with null
		// fields and false noCheck.
		if (jsonObject.has("soundBox") && !jsonObject.isNull("soundBox")) {
			JSONArray tmpSoundBox = jsonObject.optJSONArray("soundBox");
			for(int i=0;i<tmpSoundBox.length();i++) soundBox.add(new Sound(tmpSoundBox.optJSONObject(i)));
		}
		unsubscribed = jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed");
	}
}
