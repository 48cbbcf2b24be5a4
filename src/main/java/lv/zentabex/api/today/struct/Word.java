/*
 * Holds one word, an integer showTime and a map of Translation objects keyed by string, and
 * converts them to and from JSON. init accepts translations either as a JSON object or as an
 * array. toJSON always writes them back as an object, so an array that is read in comes out keyed
 * by index.
 */
package lv.zentabex.api.today.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Word extends ApiStruct
{
	public boolean noCheck = false;

	public Word()
	{
		super();
		_T = 487;
		_CL = "Today__Word";
	}

	public Word(JSONObject o, boolean noCheck) throws Exception
	{
		super();
		_T = 487;
		_CL = "Today__Word";
		this.noCheck = noCheck;
		init(o);
	}

	public Word(JSONObject o) throws Exception
	{
		super();
		_T = 487;
		_CL = "Today__Word";
		init(o);
	}

	public static Word cast(JSONObject json) throws Exception
	{
		Word c;
		c = null;
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")!=487) {
				c = null;
			} else {
				c = new Word(json);
			}
		}
		return c;
	}

	public void init(JSONObject o) throws Exception
	{
		if(o == null) return;
		if(!noCheck && o.has("_t") && o.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// A missing or non-numeric showTime becomes 0, not null.
		showTime = o.optInt("showTime");
		if(o.has("translations") && !o.isNull("translations")) {
			Object t = o.opt("translations");
			if(t instanceof JSONObject) {
				JSONObject jo = (JSONObject)t;
				Iterator<?> keys = jo.keys();
				while(keys.hasNext()){
					// Keys of the JSON object become map keys unchanged. Calling init again with
					// the same key replaces the earlier Translation.
					String k = (String)keys.next();
					Translation v;
					v = new Translation(jo.optJSONObject(k));
					translations.put(k, v);
				}
			}  else if(t instanceof JSONArray) {
				// array form: keyed by index
				JSONArray ja = (JSONArray)t;
				for(int i=0; i<ja.length(); i++) {
					Translation v;
					v = new Translation(ja.optJSONObject(i));
					// For example, a two-element array gives the keys "0" and "1", replacing any
					// entries already stored under those keys.
					translations.put(String.valueOf(i), v);
				}
			}
		}
		if(o.has("word") && !o.isNull("word")) word = o.optString("word", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("showTime", showTime);
		{
			JSONObject jo = new JSONObject();
			// HashMap iteration order is unspecified, so the order of keys in the output can
			// differ from the input.
			Iterator<String> i = translations.keySet().iterator();
			while(i.hasNext()) {
				String k = i.next();
				jo.put(k, translations.get(k).toJSON());
			}
			o.put("translations", jo);
		}
		o.put("word", word);
		return o;
	}

	public Integer showTime;
	public Map<String, Translation> translations = new HashMap<String, Translation>();
	public String word;
}
