package lv.zentabex.api.account.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account info struct with tag 4560. Relationship options are keyed by int, and cities by string.
 */
public class Info extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Pieļaujamās ģimenes stāvokļa iespējas
	 */
	public Map<Integer, String> allowedRelationships;
	/**
	 * Pieļaujamās valstis un pilsētas
	 */
	public Map<String, String> cities;
	/**
	 * Valsts
	 */
	public String country;
	/**
	 * Vai jāslēpj pilsēta?
	 */
	public Boolean hideCity;
	/**
	 * Vai jāslēpj ģimenes stāvoklis?
	 */
	public Boolean hideRelationship;
	/**
	 * Iesaistītais lietotājs
	 */
	public UserDefault relationshipPartner;

	public Info() {
		this.allowedRelationships = new HashMap<Integer, String>();
		this.cities = new HashMap<String, String>();
		this._T = 4560;
		this._CL = "Account__Info";
	}

	public Info(JSONObject json, boolean noCheck) throws Exception {
		this.allowedRelationships = new HashMap<Integer, String>();
		this.cities = new HashMap<String, String>();
		this.noCheck = noCheck;
		this._T = 4560;
		this._CL = "Account__Info";
		this.init(json);
	}

	public Info(JSONObject json) throws Exception {
		this.allowedRelationships = new HashMap<Integer, String>();
		this.cities = new HashMap<String, String>();
		this._T = 4560;
		this._CL = "Account__Info";
		this.init(json);
	}

	public static Info cast(JSONObject json) throws Exception {
		Info object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4560) return object;
			object = new Info(json);
		}
		return object;
	}

	/**
	 * A null json keeps the empty maps from the constructor. A wrong "_t" throws unless noCheck is
	 * true.
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if (json.has("allowedRelationships") && (!json.isNull("allowedRelationships"))) {
			Object tmp = json.opt("allowedRelationships");
			// Object keys must parse as int, or init throws after earlier fields are set. An array
			// is keyed by index, so ["a","b"] gives {0:"a", 1:"b"}.
			if (tmp instanceof JSONObject) {
				JSONObject _json = (JSONObject)tmp;
				Iterator _iterator = _json.keys();
				while (_iterator.hasNext()) {
					String key = (String)(_iterator.next());
					this.allowedRelationships.put(Integer.parseInt(key), _json.optString(key, null));
				}
			} else if (tmp instanceof JSONArray) {
				JSONArray _json = (JSONArray)tmp;
				for (int _i = 0; _i < _json.length(); _i++)
					this.allowedRelationships.put(_i, _json.optString(_i, null));
			}

		}
		if (json.has("cities") && (!json.isNull("cities"))) {
			Object tmp = json.opt("cities");
			// City keys are kept as strings. An array is keyed by index text, so ["x"] gives
			// {"0":"x"}. Values that are not arrays or objects are ignored.
			if (tmp instanceof JSONObject) {
				JSONObject _json = (JSONObject)tmp;
				Iterator _iterator = _json.keys();
				while (_iterator.hasNext()) {
					String key = (String)(_iterator.next());
					this.cities.put(key, _json.optString(key, null));
				}
			} else if (tmp instanceof JSONArray) {
				JSONArray _json = (JSONArray)tmp;
				for (int _i = 0; _i < _json.length(); _i++)
					this.cities.put(String.valueOf(_i), _json.optString(_i, null));
			}

		}
		// An absent or null country keeps the earlier value. A non-string value is stored as its
		// text.
		if (json.has("country") && (!json.isNull("country"))) {
			this.country = json.optString("country", null);
		}
		// Both hide flags become null when missing or null. A non-boolean value reads as false.
		this.hideCity = json.isNull("hideCity") ? null : json.optBoolean("hideCity");
		this.hideRelationship = json.isNull("hideRelationship") ? null : json.optBoolean("hideRelationship");
		if (json.has("relationshipPartner") && (!json.isNull("relationshipPartner"))) {
			// The partner is built only when present and non-null, and a value that is not an
			// object reaches UserDefault as null.
			this.relationshipPartner = new UserDefault(json.optJSONObject("relationshipPartner"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// Int keys are written as decimal strings, so object input round-trips. Array input comes
		// back as an object keyed "0", "1", and so on.
		JSONObject _allowedRelationships = new JSONObject();
		for (Map.Entry<Integer, String> _ent: this.allowedRelationships.entrySet()) {
			_allowedRelationships.put(_ent.getKey().toString(), _ent.getValue());
		}
		json.put("allowedRelationships", _allowedRelationships);
		JSONObject _cities = new JSONObject();
		for (Map.Entry<String, String> _ent: this.cities.entrySet()) {
			_cities.put(_ent.getKey(), _ent.getValue());
		}
		json.put("cities", _cities);
		json.put("country", this.country);
		json.put("hideCity", this.hideCity);
		json.put("hideRelationship", this.hideRelationship);
		// Null fields are removed by put, so a missing partner, country or flag is absent from the
		// output.
		if (this.relationshipPartner == null) {
			json.put("relationshipPartner", this.relationshipPartner);
		} else {
			json.put("relationshipPartner", this.relationshipPartner.toJSON());
		}
		return json;
	}
}
