/*
 * Maps a travel-country record between a JSON object and public fields. The JSON constructors and
 * cast read input through init, and toJSON writes the fields back tagged with the type number.
 * cast returns null unless the input carries "_t" equal to 1894. init throws on a different "_t"
 * only while noCheck is false, and accepts objects with no "_t" at all.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelCountry extends ApiStruct {

	/** Country code */
	public String code;

	/** Continent name */
	public String continent;

	public Integer id;

	/** Country name */
	public String name;

	/**
	 * When true, init skips the "_t" comparison; the two-argument constructor sets it before
	 * calling init, so the order of those two lines matters.
	 */
	public boolean noCheck = false;

	{{
		_T = 1894;
		_CL = "Blogs__TravelCountry";
	}}

	public TravelCountry() {
		super();
	}

	public TravelCountry(JSONObject json) throws Exception {
		super();
		init(json);
	}

	/** Constructor
	 *
	 * @param noCheck disable runtime structure check
	 */
	public TravelCountry(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static TravelCountry cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 1894) return null;
		} else return null;

		TravelCountry struct = new TravelCountry(json);

		return struct;
	}

	public void init(JSONObject json) throws Exception {
		// Abort init if the json object is null
		if (json == null) return;

		// Check object type
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}


		// Only a present, non-null key overwrites the field; otherwise code keeps whatever it held
		// before, which is also true for continent and name.
		if (json.has("code") && !json.isNull("code")) {
			this.code = json.optString("code", null);
		}


		if (json.has("continent") && !json.isNull("continent")) {
			this.continent = json.optString("continent", null);
		}


		// optInt yields 0 when "id" is absent, null or not numeric, so after init id is never
		// null, unlike the string fields.
		this.id = json.optInt("id");


		if (json.has("name") && !json.isNull("name")) {
			this.name = json.optString("name", null);
		}

	}


	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("code", code);
		json.put("continent", continent);
		json.put("id", id);
		json.put("name", name);

		return json;
	}
}
