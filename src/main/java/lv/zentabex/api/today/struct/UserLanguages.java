/*
 * Maps a JSON object holding a list of integer language entries and a nullable notifications flag
 * to and from public fields. The constructors and cast all parse through init, and toJSON writes
 * the same keys back together with the type code in _T.
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserLanguages extends ApiStruct
{
	/**
	 * When true, init skips the type-code check, so an object with a different "_t" is still read.
	 */
	public boolean noCheck = false;

	public UserLanguages()
	{
		super();
		_T = 565;
		_CL = "Today__UserLanguages";
	}

	public UserLanguages(JSONObject o, boolean noCheck) throws Exception
	{
		super();
		_T = 565;
		_CL = "Today__UserLanguages";
		// This is set before init so that the check inside init sees the caller's choice.
		this.noCheck = noCheck;
		init(o);
	}

	public UserLanguages(JSONObject o) throws Exception
	{
		super();
		_T = 565;
		_CL = "Today__UserLanguages";
		init(o);
	}

	public static UserLanguages cast(JSONObject json) throws Exception
	{
		UserLanguages c;
		c = null;
		// The result is null for a null object, for one without "_t", or for one whose "_t" is not
		// 565. A matching object is parsed with the check on.
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")!=565) {
				c = null;
			} else {
				c = new UserLanguages(json);
			}
		}
		return c;
	}

	public void init(JSONObject o) throws Exception
	{
		if(o == null) return;
		if(!noCheck && o.has("_t") && o.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		if(o.has("languages") && !o.isNull("languages")) {
			JSONArray ja = o.optJSONArray("languages");
			// Entries are appended to whatever the list already holds, and optInt turns a
			// non-numeric entry into 0.
			for(int i=0; i<ja.length(); i++) {
				Integer v;
				v = ja.optInt(i);
				languages.add(v);
			}
		}
		// isNull is also true for a missing key, so an absent flag leaves notifications null
		// rather than false.
		if(o.isNull("notifications")) notifications = null;
		else notifications = o.optBoolean("notifications");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		{
			JSONArray a;
			a = new JSONArray();
			for(int i=0;i<languages.size();i++) {
				a.put(languages.get(i));
			}
			o.put("languages", a);
		}
		// org.json drops a key that is put with null, so a null flag is left out of the output.
		o.put("notifications", notifications);
		return o;
	}

	public List<Integer> languages = new ArrayList<Integer>();
	public Boolean notifications;
}
