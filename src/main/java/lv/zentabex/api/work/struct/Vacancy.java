/*
 * Holds one vacancy read from and written to JSON, including a nested Company. init applies the
 * same "_t" check as Vacancies, with 1988 as the expected value, and toJSON writes every field
 * back.
 */
package lv.zentabex.api.work.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Vacancy extends ApiStruct {

	public boolean noCheck = false;
	public Integer ageLimit;
	public Company company;
	public String contents;
	public Integer created;
	public String id;
	public Boolean linkedin;
	public Integer position;
	public Boolean requireImage;
	public String requirements;
	public Boolean requirePortfolioUrl;
	public String sayImage;
	public Boolean test;
	public String title;

	public Vacancy() { _T = 1988; _CL = "Work__Vacancy"; }
	public Vacancy(JSONObject j, boolean noCheck) throws Exception { _T = 1988; _CL = "Work__Vacancy"; this.noCheck = noCheck; init(j); }
	public Vacancy(JSONObject j) throws Exception { _T = 1988; _CL = "Work__Vacancy"; init(j); }

	public static Vacancy cast(JSONObject j) throws Exception {
		Vacancy result = null;
		if(j != null && j.has("_t")) {
			if(j.optInt("_t") == 1988) {
				result = new Vacancy(j);
			}
		}
		return result;
	}

	public void init(JSONObject j) throws Exception {
		if(j == null) { return; }
		if(!noCheck) {
			if(j.has("_t") && j.optInt("_t") != _T) { throw new Exception("Undefined type " + _T +"; Check your API SDK version!!!"); }
		}
		// optInt yields 0 when the key is absent or not numeric, so ageLimit, created and position
		// are never null after init.
		ageLimit = j.optInt("ageLimit");
		// The nested company is built with its own constructor, so any exception it throws leaves
		// init early with the remaining fields unset.
		if(j.has("company") && !j.isNull("company")) { company = new Company(j.optJSONObject("company")); }
		// Strings are assigned only when present and non-null, so on a reused instance an absent
		// key keeps the old value.
		if(j.has("contents") && !j.isNull("contents")) { contents = j.optString("contents", null); }
		created = j.optInt("created");
		if(j.has("id") && !j.isNull("id")) { id = j.optString("id", null); }
		// isNull is true for both a missing key and JSON null, which gives null here; {"linkedin":
		// true} gives TRUE, while an absent "test" gives null.
		linkedin = j.isNull("linkedin") ? null : j.optBoolean("linkedin");
		position = j.optInt("position");
		requireImage = j.isNull("requireImage") ? null : j.optBoolean("requireImage");
		if(j.has("requirements") && !j.isNull("requirements")) { requirements = j.optString("requirements", null); }
		requirePortfolioUrl = j.isNull("requirePortfolioUrl") ? null : j.optBoolean("requirePortfolioUrl");
		if(j.has("sayImage") && !j.isNull("sayImage")) { sayImage = j.optString("sayImage", null); }
		test = j.isNull("test") ? null : j.optBoolean("test");
		if(j.has("title") && !j.isNull("title")) { title = j.optString("title", null); }
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("ageLimit", ageLimit);
		// A null company is put as null, which org.json treats as removing the key, so the output
		// leaves it out; the same holds for every other null field below.
		if(company == null) { result.put("company", company); } else { result.put("company", company.toJSON()); }
		result.put("contents", contents);
		result.put("created", created);
		result.put("id", id);
		result.put("linkedin", linkedin);
		result.put("position", position);
		result.put("requireImage", requireImage);
		result.put("requirements", requirements);
		result.put("requirePortfolioUrl", requirePortfolioUrl);
		result.put("sayImage", sayImage);
		result.put("test", test);
		result.put("title", title);
		return result;
	}

}
