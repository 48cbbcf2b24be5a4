package lv.zentabex.api.today.posts.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Biorhythm post data
 */
public class Biorhythm extends Basic {

	public String birthday;

	public boolean noCheck = false;

	/**
	 * Constructs empty object.
	 */
	public Biorhythm() {
		_T = 5950;
		_CL = "Today\\Posts__Biorhythm";
	}

	/**
	 * Constructs object from json
	 * @param json source
	 * @param nC turns off type checking
	 * @throws Exception on json source or implementation errors
	 */
	public Biorhythm(JSONObject json, boolean nC) throws Exception {
		// Sets Basic's own noCheck, so Basic.init skips its check and also fills the Base fields.
		super.noCheck = true;
		super.init(json);
		_T = 5950;
		_CL = "Today\\Posts__Biorhythm";
		noCheck = nC;
		init(json);
	}
	public Biorhythm(JSONObject json) throws Exception {
		super.noCheck = true;
		super.init(json);
		_T = 5950;
		_CL = "Today\\Posts__Biorhythm";
		init(json);
	}

	/**
	 * Casts json object into child or returns Biorhythm
	 * @param json source
	 * @return created object
	 * @throws Exception errors
	 */
	public static Biorhythm cast(JSONObject json) throws Exception {
		// Returns null unless _t is 5950.
		Biorhythm obj = null;

		if (json==null) { return obj; }
		if (!json.has("_t")) { return obj; }
		switch(json.optInt("_t")) {
			case 5950: obj = new Biorhythm(json);
				break;
		}

		return obj;
	}

	@Override
	public void init(JSONObject json) throws Exception {
		// Reads only birthday. Inherited fields are filled by super.init in the constructor, so
		// calling init alone refreshes birthday only.
		if (json==null) { return; }

		if (!this.noCheck && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type "+ _T + "; Check your API SDK version!!!");
		}

		if (json.has("birthday") && !json.isNull("birthday")) this.birthday = json.optString("birthday",null);

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t",this._T);
		obj.put("birthday",this.birthday);
		return obj;
	}



}
