/*
 * Holds a paid flag and a list of StatsItem entries. init fills them from JSON after validating
 * _t, building each StatsItem from its array element. toJSON writes paid and the stats array back.
 * cast returns null rather than throwing when _t is missing or foreign.
 */
package lv.zentabex.api.d.putni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Results extends ApiStruct {
	public Boolean paid;
	public List<StatsItem> stats = new ArrayList<>();
	public Results(){
		_T = 1737;
		_CL = "D\\Putni__Results";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null paid removes the key, but stats is always written, as an empty array when there
		// are no entries.
		result.put("paid", paid);
		JSONArray tmpStats = new JSONArray();
		for(StatsItem value : stats) tmpStats.put(value.toJSON());
		result.put("stats", tmpStats);
		return result;
	}


	public boolean noCheck = false;
	public Results(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 1737;
		_CL = "D\\Putni__Results";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	public Results(JSONObject jsonObject) throws Exception {
		_T = 1737;
		_CL = "D\\Putni__Results";
		init(jsonObject);
	}

	/**
	 * Returns null on null input, a missing _t, or any _t other than the Results code. A matching
	 * object is then built normally.
	 */
	public static Results cast(JSONObject jsonObject) throws Exception {
		if(jsonObject==null||!jsonObject.has("_t")) return null;
		if(jsonObject.optInt("_t")!=1737) return null;
		return new Results(jsonObject);
	}

	public void init(JSONObject jsonObject) throws Exception  {
		if (jsonObject == null) return;
		// Validation runs only when noCheck is false and _t is present, and a mismatch throws with
		// the expected type code in the message.
		if (!noCheck&&jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type!=_T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		paid = jsonObject.isNull("paid") ? null : jsonObject.optBoolean("paid");
		// Stats are appended to the existing list, so a second init call would duplicate them.
		if (jsonObject.has("stats") && !jsonObject.isNull("stats")) {
			JSONArray tmpStats = jsonObject.optJSONArray("stats");
			for(int i=0;i<tmpStats.length();i++) stats.add(new StatsItem(tmpStats.optJSONObject(i)));
		}
	}
}
