/*
 * Parses visitor statistics from an API reply and writes them back to JSON. Each constructor fixes
 * the type tag 1279 and the class label. The JSON constructors then call init, which checks the
 * tag and fills active and five lists, building each element with its own struct class from the
 * matching array. cast returns null instead of building when the tag is absent or different, and
 * toJSON rebuilds an object from the same fields.
 */
package lv.zentabex.api.visitors.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiStruct {

	public List<StatsAgeGroup> ageGroups = new ArrayList<StatsAgeGroup>();

	public Boolean active;

	/**
	 * When true, init accepts a reply whose _t differs from 1279; the one-argument constructor and
	 * cast leave it false.
	 */
	public boolean noCheck = false;
	
	public List<StatsLocation> countries = new ArrayList<StatsLocation>();

	public List<StatsLocation> lvLocations = new ArrayList<StatsLocation>();

	public List<StatsReferal> referals = new ArrayList<StatsReferal>();

	public List<StatsVisit> visits = new ArrayList<StatsVisit>();

	/**
	 * Constructor
	 */
	public Stats() {
		super();
		_T = 1279;
		_CL = "Visitors__Stats";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public Stats(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 1279;
		_CL = "Visitors__Stats";
		// Set before init so the tag check inside it sees the caller's choice rather than the
		// default false.
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public Stats(JSONObject jsonObject) throws Exception {
		super();
		_T = 1279;
		_CL = "Visitors__Stats";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static Stats cast(JSONObject jsonObject) throws Exception {
		Stats result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// optInt yields 0 for a non-numeric _t, so such a reply also returns null here.
				if (jsonObject.optInt("_t") == 1279) {
					result = new Stats(jsonObject);
				}
			}
		}

		return result;
	}

	/**
	 * Init method
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}

		// A reply without _t passes; only a present, different tag throws, e.g. _t 1278 throws
		// while no _t at all is accepted.
		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		
		// A missing key or JSON null gives null; otherwise optBoolean's result, which is false for
		// a value it cannot read as a boolean.
		active = jsonObject.isNull("active") ? null : jsonObject.optBoolean("active");
		
		// Lists are appended to, not cleared, so calling init again on the same object adds the
		// elements a second time.
		if (jsonObject.has("ageGroups") && !jsonObject.isNull("ageGroups")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("ageGroups");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				// optJSONObject gives null for an element that isn't an object, and
				// StatsAgeGroup.init returns early on null, so that entry keeps all fields unset;
				// a nested tag mismatch throws and leaves the lists filled so far.
				ageGroups.add(new StatsAgeGroup(fieldJsonArray.optJSONObject(i)));
			}
		}

		if (jsonObject.has("countries") && !jsonObject.isNull("countries")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("countries");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				countries.add(new StatsLocation(fieldJsonArray.optJSONObject(i)));
			}
		}

		if (jsonObject.has("lvLocations") && !jsonObject.isNull("lvLocations")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("lvLocations");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				lvLocations.add(new StatsLocation(fieldJsonArray.optJSONObject(i)));
			}
		}

		if (jsonObject.has("referals") && !jsonObject.isNull("referals")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("referals");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				referals.add(new StatsReferal(fieldJsonArray.optJSONObject(i)));
			}
		}

		if (jsonObject.has("visits") && !jsonObject.isNull("visits")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("visits");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				visits.add(new StatsVisit(fieldJsonArray.optJSONObject(i)));
			}
		}
	}

	/**
	 * To JSON
	 * 
	 * @throws JSONException 
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resultObject = super.toJSON();
		resultObject.put("_t", _T);
		// put with a null value drops the key, so a null active is absent from the output rather
		// than written as null.
		resultObject.put("active", active);
		
		// Each list is written even when empty, so a reply that lacked ageGroups comes back with
		// an empty array.
		JSONArray ageGroupsArray = new JSONArray();
		for (StatsAgeGroup ageGroup : ageGroups) {
			ageGroupsArray.put(ageGroup.toJSON());
		}
		resultObject.put("ageGroups", ageGroupsArray);

		JSONArray countriesArray = new JSONArray();
		for (StatsLocation country : countries) {
			countriesArray.put(country.toJSON());
		}
		resultObject.put("countries", countriesArray);

		JSONArray lvLocationsArray = new JSONArray();
		for (StatsLocation lvLocation : lvLocations) {
			lvLocationsArray.put(lvLocation.toJSON());
		}
		resultObject.put("lvLocations", lvLocationsArray);

		JSONArray referalsArray = new JSONArray();
		for (StatsReferal referal : referals) {
			referalsArray.put(referal.toJSON());
		}
		resultObject.put("referals", referalsArray);

		JSONArray visitsArray = new JSONArray();
		for (StatsVisit visit : visits) {
			visitsArray.put(visit.toJSON());
		}
		resultObject.put("visits", visitsArray);

		return resultObject;
	}

}
