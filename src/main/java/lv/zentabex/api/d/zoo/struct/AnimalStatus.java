package lv.zentabex.api.d.zoo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* STRUCTURE "D\Zoo__AnimalStatus" <br><br>
*
*	- count - Integer <br>
*	- descr - String (nullable) <br>
*/
public class AnimalStatus extends ApiStruct {
	/**
  	*
  	* Constructor of structure. Does not initialize any fields
  	*/
	public AnimalStatus() {
		this._T = 1057;
		this._CL = "D\\Zoo__AnimalStatus";
	}
	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to AnimalStatus
  	* @param obj JSONObject to convert to this structure
  	* @param justStruct true to skip the type check
  	*/
	public AnimalStatus(JSONObject obj, boolean justStruct) throws Exception {
		this._T = 1057;
		this._CL = "D\\Zoo__AnimalStatus";
		this.noCheck = justStruct;
		init(obj);
	}

	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to AnimalStatus
  	* @param obj JSONObject to convert to AnimalStatus
  	*/
	public AnimalStatus(JSONObject obj) throws Exception {
		this._T = 1057;
		this._CL = "D\\Zoo__AnimalStatus";
		init(obj);
	}

	public boolean noCheck = false;


	public Integer count;
	public String descr;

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

		count = obj.optInt("count");
		if(obj.has("descr") && !obj.isNull("descr")) descr = obj.optString("descr", null);
	}

   /**
  	*
  	* Returns this class as a JSON object.
  	* @return JSON object
  	*/
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count", count);
		json.put("descr", descr);
		return json;
	}

	/**
  	*
  	* Tries to convert JSONObject to this class. Returns null if json is not object of this class.
  	* @param obj JSONObject to be converted to this class.
  	* @return AnimalStatus object
  	*/
	public static AnimalStatus cast(JSONObject obj) throws Exception {
		if (obj == null || !obj.has("_t")) {
			return null;
		}

		if (obj.optInt("_t") == 1057)
			return new AnimalStatus(obj);
		else return null;
	}
}
