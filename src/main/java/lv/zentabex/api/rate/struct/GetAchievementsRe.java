/*
 * Maps a JSON reply tagged with type code 910 to a paged list of AchievementItem objects plus
 * count and pgs, and writes the same shape back out. Every constructor sets _T and _CL before
 * init, so the type check in init compares against 910; cast does a softer check that returns null
 * instead of throwing. toJSON mirrors init field by field.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAchievementsRe extends ApiStruct {
	public Integer count;
	public List<AchievementItem> items = new ArrayList<>();
	public Integer pgs; 
	
	/**
	 * When true, init accepts JSON whose "_t" differs from 910; only the two-argument constructor
	 * sets it, and it does so before init runs.
	 */
	public boolean noCheck = false; 
	public GetAchievementsRe() { 
		_T = 910;
		_CL = "Rate__GetAchievementsRe";
	}
	
	public GetAchievementsRe(JSONObject json, boolean custom) throws Exception {
		_T = 910;
	    _CL = "Rate__GetAchievementsRe";
		noCheck = custom;
		init(json);
    }
	
	public GetAchievementsRe(JSONObject json) throws Exception {
		_T = 910;
	    _CL = "Rate__GetAchievementsRe";
	    init(json);
	}
	
	public static GetAchievementsRe cast(JSONObject json) throws Exception {
	    GetAchievementsRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 910) return null;
	        result = new GetAchievementsRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		count = json.optInt("count");
		// Items are appended rather than replacing the list, so a second init call on the same
		// object adds them again.
		if (json.has("items") && !json.isNull("items")) {
			JSONArray items = json.optJSONArray("items");
			for (int i = 0; i < items.length(); i++)
				this.items.add(new AchievementItem(items.optJSONObject(i)));
		}
		pgs = json.optInt("pgs");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count",count);
		JSONArray aritems_items = new JSONArray();
		for (AchievementItem e : items) {
			aritems_items.put(e.toJSON());
		}
		json.put("items", aritems_items);
		json.put("pgs",pgs);
		return json;
	}
}
