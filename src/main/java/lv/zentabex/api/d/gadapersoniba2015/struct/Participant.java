/*
 * Participant record with about, id and title, parsed from JSON by init and written back by
 * toJSON. The constructors fix the type code, so init rejects input whose _t disagrees unless
 * noCheck is set. cast returns null for input that lacks _t or carries another one.
 */
package lv.zentabex.api.d.gadapersoniba2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Participant extends ApiStruct {

	public boolean noCheck = false;

	public String about;
	public Integer id;
	public String title;

	public static Participant cast(JSONObject t) throws Exception {
		Participant r = null;
		if (t != null && t.has("_t")) {
			if (t.optInt("_t") != 1081) {
				return null;
			}

			r = new Participant(t);
		}

		return r;
	}


	public Participant() {
		_T = 1081;
		_CL = "D\\Gadapersoniba2015__Participant";
	}

	public Participant(JSONObject t, boolean noCheck) throws Exception {
		super();
		_T = 1081;
		_CL = "D\\Gadapersoniba2015__Participant";
		this.noCheck = noCheck;
		init(t);
	}

	public Participant(JSONObject t) throws Exception {
		super();
		_T = 1081;
		_CL = "D\\Gadapersoniba2015__Participant";
		init(t);
	}

	public void init(JSONObject t) throws Exception {
		if (t == null) {
			return;
		}
		if (!noCheck && t.has("_t") && t.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		{
			// about and title are assigned only when present and non-null; otherwise they keep
			// their previous value.
			if (t.has("about") && !t.isNull("about")) {
				this.about = t.optString("about",null);
			}
		}
		{
			// Unlike the strings, id is always set once init reaches this step: optInt returns 0
			// for a missing or null key, so the field is never left null here.
			this.id = t.optInt("id");
		}
		{
			if (t.has("title") && !t.isNull("title")) {
				this.title = t.optString("title",null);
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("about", about);
		o.put("id", id);
		o.put("title", title);
		return o;
	}
}
