/*
 * Maps a JSON object holding a count and a list of Vacancy entries to and from Java fields. init
 * fills the fields from JSON, cast builds an instance only when "_t" equals 1989, and toJSON
 * writes the fields back with that same "_t" value.
 */
package lv.zentabex.api.work.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vacancies extends ApiStruct {

	public boolean noCheck = false;
	public Integer count;
	public List<Vacancy> vacancies = new ArrayList<Vacancy>();

	public Vacancies() { _T = 1989; _CL = "Work__Vacancies"; }
	public Vacancies(JSONObject j, boolean noCheck) throws Exception { _T = 1989; _CL = "Work__Vacancies"; this.noCheck = noCheck; init(j); }
	public Vacancies(JSONObject j) throws Exception { _T = 1989; _CL = "Work__Vacancies"; init(j); }

	/**
	 * Returns null for a null object, a missing "_t" or any other "_t" value, so callers must
	 * check the result before use.
	 */
	public static Vacancies cast(JSONObject j) throws Exception {
		Vacancies result = null;
		if(j != null && j.has("_t")) {
			if(j.optInt("_t") == 1989) {
				result = new Vacancies(j);
			}
		}
		return result;
	}

	public void init(JSONObject j) throws Exception {
		if(j == null) { return; }
		if(!noCheck) {
			// A missing "_t" passes; only a present, different value throws.
			if(j.has("_t") && j.optInt("_t") != _T) { throw new Exception("Undefined type " + _T +"; Check your API SDK version!!!"); }
		}
		// optInt gives 0 when "count" is absent, so count is never null after init.
		count = j.optInt("count");
		// Appends rather than replaces, so calling init twice on one instance doubles the list;
		// each element goes through Vacancy's own "_t" check.
		if(j.has("vacancies") && !j.isNull("vacancies")) { JSONArray array = j.optJSONArray("vacancies");for(int o=0;o<array.length();o++) { vacancies.add(new Vacancy(array.optJSONObject(o)));} }
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("count", count);
		JSONArray _vacancies = new JSONArray();
		// The "vacancies" array is always written, even when the list is empty.
		for(Vacancy o : vacancies) { _vacancies.put(o.toJSON()); }
		result.put("vacancies", _vacancies);
		return result;
	}

}
