/*
 * Reply parsed by GetPics, tagged 4101: a list of PicItem entries, the integers pg and pgs, and an
 * optional Settings. init fills these from the payload and toJSON writes them back, nesting each
 * item's and the settings' own JSON.
 */
package lv.zentabex.api.d.simtgade.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Array of pictures
 */
public class GetPicsRe extends ApiStruct
{
	public List<PicItem> items = new ArrayList<PicItem>();
	public Integer pg;
	public Integer pgs;
	@Nullable
	public Settings settings;

	public boolean noCheck = false;

	{
		_T = 4101;
		_CL = "D\\Simtgade__GetPicsRe";
	}

	public GetPicsRe() {

	}

	public GetPicsRe(JSONObject json) throws Exception {
		init(json);
	}

	public GetPicsRe(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static GetPicsRe cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 4101) {
				return new GetPicsRe(json);
			}
			else return null;
		}
		else return null;
	}

	public void init(JSONObject json) throws Exception{
		if(json == null) return;
		if((!noCheck) && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// A missing or null "items" leaves the list empty rather than null; elements are added
		// onto whatever the list already holds.
		if(json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			for(int i = 0; i < array.length(); i++) {
				items.add(new PicItem(array.optJSONObject(i)));
			}
		}
		// Both default to 0 through optInt when absent, so they are never null after init.
		pg = json.optInt("pg");
		pgs = json.optInt("pgs");
		// Nested settings go through the Settings constructor and its tag check, so a nested
		// object tagged other than 4103 makes the whole parse throw.
		if(json.has("settings") && !json.isNull("settings")) {
			settings = new Settings(json.optJSONObject("settings"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray array = new JSONArray();
		for(PicItem item : items) {
			array.put(item.toJSON());
		}

		json.put("items", array);
		json.put("pg", pg);
		json.put("pgs", pgs);
		if(settings == null) {
			json.put("settings", settings);
		}
		else
			json.put("settings", settings.toJSON());
		return json;
	}
}
