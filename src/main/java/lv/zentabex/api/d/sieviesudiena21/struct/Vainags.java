/*
 * Holds a list of integers kept under "items" and tagged 5424 as "_t". cast only builds one when
 * the payload carries that exact tag, while init accepts a payload with no "_t" at all and copies
 * the array.
 */
package lv.zentabex.api.d.sieviesudiena21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vainags extends ApiStruct
{
	public List<Integer> items = new ArrayList<Integer>();

	/**
	 * When true, init skips the "_t" comparison, so a payload tagged for another type still fills
	 * the list.
	 */
	public boolean noCheck = false;

	{
		_T = 5424;
		_CL = "D\\Sieviesudiena21__Vainags";
	}

	public Vainags() {

	}

	public Vainags(JSONObject json) throws Exception {
		init(json);
	}

	public Vainags(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static Vainags cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 5424) {
				return new Vainags(json);
			}
			else return null;
		}
		else return null;
	}

	public void init(JSONObject json) throws Exception{
		if(json == null) return;
		if((!noCheck) && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if(json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			for(int i = 0; i < array.length(); i++) {
				// optInt turns a non-numeric element into 0 instead of failing.
				items.add(array.optInt(i));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray array = new JSONArray();
		for(Integer item : items) {
			array.put(item);
		}

		json.put("items", array);
		return json;
	}
}
