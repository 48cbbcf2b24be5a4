/*
 * Describes one app entry with an id, an online figure, a title and two image strings, under type
 * tag 670. init checks the tag unless noCheck is set. It reads the two numbers through optInt, and
 * the three strings only when they are present and not null. toJSON writes all five fields back.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SpotlightApp extends ApiStruct {
	public Integer id;
	public String image;
	public Integer online;
	public String spotlight_image;
	public String title;
	public boolean noCheck = false;
	
	public SpotlightApp() {
		_T = 670;
		_CL = "Opa__SpotlightApp";
	}

	public SpotlightApp(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 670;
		_CL = "Opa__SpotlightApp";
		this.noCheck = noCheck;
		init(jObject);
	}


	public SpotlightApp(JSONObject jObject) throws Exception {
		_T = 670;
		_CL = "Opa__SpotlightApp";
		init(jObject);
	}

	public static SpotlightApp cast(JSONObject jObject) throws Exception {
		SpotlightApp res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 670) {
				return null;
			}
			res = new SpotlightApp(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// optInt returns 0 for a missing or non-numeric value, so id and online become 0 rather
		// than null after init.
		id = jObject.optInt("id");
		// String fields are left untouched when absent or JSON null, so on a freshly built object
		// they stay null.
		if (jObject.has("image") && !jObject.isNull("image")) {
			image = jObject.optString("image", null);
		}
		online = jObject.optInt("online");
		if (jObject.has("spotlight_image") && !jObject.isNull("spotlight_image")) {
			spotlight_image = jObject.optString("spotlight_image", null);
		}
		if (jObject.has("title") && !jObject.isNull("title")) {
			title = jObject.optString("title", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		// Null fields remove their keys, so unset strings, and id or online on an object never
		// passed through init, are omitted from the output.
		jObject.put("id", id);
		jObject.put("image", image);
		jObject.put("online", online);
		jObject.put("spotlight_image", spotlight_image);
		jObject.put("title", title);
		return jObject;
	}
}
