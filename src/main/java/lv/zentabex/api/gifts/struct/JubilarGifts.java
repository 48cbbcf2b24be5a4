/*
 * Holds four lists of gift items, split into female and male birthday and name day groups, and
 * converts them to and from JSON. A constructor or cast hands a JSONObject to init. Unless noCheck
 * is set, init first compares the "_t" tag with 4602. It then builds a ListItem from each array
 * element under the four keys. toJSON reverses this: it starts from the base struct's JSON, stamps
 * "_t" and writes each list back as an array of ListItem JSON.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JubilarGifts extends ApiStruct {
	
	/**
	 * When true, init skips the "_t" comparison. The two-argument constructor sets it before
	 * calling init, so the bypass applies to that parse.
	 */
	public boolean noCheck = false;
	
	
	/**
	 * Leaves all four lists empty, but still sets the tag so that toJSON stamps 4602.
	 */
	public JubilarGifts() {
		super();
		_T = 4602;
		_CL = "Gifts__JubilarGifts";
	}
	
	/**
	 * noCheck is assigned before init runs, because init reads it at its first step.
	 */
	public JubilarGifts(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 4602;
		_CL = "Gifts__JubilarGifts";
		noCheck = bypass;
		init(object);
	}
	
	public JubilarGifts(JSONObject object) throws Exception {
		super();
		_T = 4602;
		_CL = "Gifts__JubilarGifts";
		init(object);
	}
	
	/**
	 * Returns null when the object is null, has no "_t" key or carries another tag. For example,
	 * {"_t":401} gives null rather than an exception. A matching tag parses through the
	 * one-argument constructor, which repeats the tag check.
	 */
	public static JubilarGifts cast(JSONObject object) throws Exception {
		JubilarGifts output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 4602) {
				return null;
			}
			output = new JubilarGifts(object);
		} 
		return output;
	}
	
	
	public List<ListItem> femaleBirthday = new ArrayList<ListItem>();
	
	
	public List<ListItem> femaleNameday = new ArrayList<ListItem>();
	
	
	public List<ListItem> maleBirthday = new ArrayList<ListItem>();
	
	
	public List<ListItem> maleNameday = new ArrayList<ListItem>();
	
	/**
	 * Adds to the lists already held rather than replacing them, so a second call on the same
	 * instance appends the new items after the earlier ones. An absent or JSON-null key leaves
	 * that list as it is.
	 */
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (object.has("femaleBirthday") && ! object.isNull("femaleBirthday")) {
			JSONArray pArray = object.optJSONArray("femaleBirthday");
			for (int i=0; i<pArray.length(); i++) {
				femaleBirthday.add(new ListItem(pArray.optJSONObject(i)));
			}
		}
		if (object.has("femaleNameday") && ! object.isNull("femaleNameday")) {
			JSONArray pArray = object.optJSONArray("femaleNameday");
			for (int i=0; i<pArray.length(); i++) {
				femaleNameday.add(new ListItem(pArray.optJSONObject(i)));
			}
		}
		if (object.has("maleBirthday") && ! object.isNull("maleBirthday")) {
			JSONArray pArray = object.optJSONArray("maleBirthday");
			for (int i=0; i<pArray.length(); i++) {
				maleBirthday.add(new ListItem(pArray.optJSONObject(i)));
			}
		}
		if (object.has("maleNameday") && ! object.isNull("maleNameday")) {
			JSONArray pArray = object.optJSONArray("maleNameday");
			for (int i=0; i<pArray.length(); i++) {
				maleNameday.add(new ListItem(pArray.optJSONObject(i)));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// Every list is written even when empty, so the output always holds all four keys, with []
		// for an empty list.
		JSONArray femaleBirthdayArray = new JSONArray();
		for (ListItem pObject : femaleBirthday) {
			femaleBirthdayArray.put(pObject.toJSON());
		}
		object.put("femaleBirthday", femaleBirthdayArray);
		JSONArray femaleNamedayArray = new JSONArray();
		for (ListItem pObject : femaleNameday) {
			femaleNamedayArray.put(pObject.toJSON());
		}
		object.put("femaleNameday", femaleNamedayArray);
		JSONArray maleBirthdayArray = new JSONArray();
		for (ListItem pObject : maleBirthday) {
			maleBirthdayArray.put(pObject.toJSON());
		}
		object.put("maleBirthday", maleBirthdayArray);
		JSONArray maleNamedayArray = new JSONArray();
		for (ListItem pObject : maleNameday) {
			maleNamedayArray.put(pObject.toJSON());
		}
		object.put("maleNameday", maleNamedayArray);
		return object;
	}
}
