package lv.zentabex.api.d.zoo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* STRUCTURE "D\Zoo__AnimalRe" <br><br>
*
*	- id - Integer <br>
*	- key - String (nullable) <br>
*/
public class AnimalRe extends ApiStruct {
	/**
  	*
  	* Constructor of structure. Does not initialize any fields
  	*/
	public AnimalRe() {
		this._T = 1051;
		this._CL = "D\\Zoo__AnimalRe";
	}
	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to AnimalRe
  	* @param obj JSONObject to convert to this structure
  	* @param justStruct true to skip the type check
  	*/
	public AnimalRe(JSONObject obj, boolean justStruct) throws Exception {
		this._T = 1051;
		this._CL = "D\\Zoo__AnimalRe";
		this.noCheck = justStruct;
		init(obj);
	}

	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to AnimalRe
  	* @param obj JSONObject to convert to AnimalRe
  	*/
	public AnimalRe(JSONObject obj) throws Exception {
		this._T = 1051;
		this._CL = "D\\Zoo__AnimalRe";
		init(obj);
	}

	public boolean noCheck = false;


	public Integer id;
	public String key;

	/**
  	*
  	* Convert JSONObject to this class.
  	* @param obj JSONObject to be converted to this class.
  	*/
	public void init(JSONObject obj) throws Exception {
		if (obj == null) {
			return;
		}
		if (!noCheck && (obj.has("_t") && obj.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		id = obj.optInt("id");
		if(obj.has("key") && !obj.isNull("key")) key = obj.optString("key", null);
	}

   /**
  	*
  	* Returns this class as a JSON object.
  	* @return JSON object
  	*/
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", id);
		json.put("key", key);
		return json;
	}

	/**
  	*
  	* Tries to convert JSONObject to this class. Returns null if json is not object of this class.
  	* @param obj JSONObject to be converted to this class.
  	* @return AnimalRe object
  	*/
	public static AnimalRe cast(JSONObject obj) throws Exception {
		if (obj == null || !obj.has("_t")) {
			return null;
		}

		if (obj.optInt("_t") == 1051)
			return new AnimalRe(obj);
		else return null;
	}
}
