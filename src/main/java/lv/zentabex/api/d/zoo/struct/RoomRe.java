package lv.zentabex.api.d.zoo.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* STRUCTURE "D\Zoo__RoomRe" <br><br>
*
*	- animals - Map of Integer:: AnimalStatus <br>
*	- friendLink - String (nullable) <br>
*	- ticketAvailable - Integer <br>
*/
public class RoomRe extends ApiStruct {
	/**
  	*
  	* Constructor of structure. Does not initialize any fields
  	*/
	public RoomRe() {
		this._T = 1058;
		this._CL = "D\\Zoo__RoomRe";
	}
	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to RoomRe
  	* @param obj JSONObject to convert to this structure
  	* @param justStruct true to skip the type check
  	*/
	public RoomRe(JSONObject obj, boolean justStruct) throws Exception {
		this._T = 1058;
		this._CL = "D\\Zoo__RoomRe";
		this.noCheck = justStruct;
		init(obj);
	}

	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to RoomRe
  	* @param obj JSONObject to convert to RoomRe
  	*/
	public RoomRe(JSONObject obj) throws Exception {
		this._T = 1058;
		this._CL = "D\\Zoo__RoomRe";
		init(obj);
	}

	public boolean noCheck = false;


	public Map<Integer, AnimalStatus> animals = new HashMap<>();
	public String friendLink;
	public Integer ticketAvailable;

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

		if(obj.has("animals") && !obj.isNull("animals")) {
			Object objectAnimals = obj.opt("animals");
			if (objectAnimals instanceof JSONObject) {
				JSONObject jsonAnimals = (JSONObject)objectAnimals;
				Iterator<?> keys = jsonAnimals.keys();
				String key;
				int cntKey;
				while (keys.hasNext()) {
					key = (String) keys.next();
					cntKey = Integer.parseInt(key);
					this.animals.put(cntKey, new AnimalStatus(jsonAnimals.optJSONObject(key)));
				}
			} else
			if (objectAnimals instanceof JSONArray) {
				JSONArray jsonAnimals = (JSONArray)objectAnimals;
				for (int cnt = 0; cnt < jsonAnimals.length(); cnt++) {
					this.animals.put(cnt, new AnimalStatus(jsonAnimals.optJSONObject(cnt)));
				}
			}
		}
		if(obj.has("friendLink") && !obj.isNull("friendLink")) friendLink = obj.optString("friendLink", null);
		ticketAvailable = obj.optInt("ticketAvailable");
	}

   /**
  	*
  	* Returns this class as a JSON object.
  	* @return JSON object
  	*/
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONObject jsonAnimals = new JSONObject();
		for (Map.Entry<Integer, AnimalStatus> animalsItem : this.animals.entrySet()) {
			jsonAnimals.put(animalsItem.getKey().toString(), animalsItem.getValue().toJSON());
		}
		json.put("animals", jsonAnimals);
		json.put("friendLink", friendLink);
		json.put("ticketAvailable", ticketAvailable);
		return json;
	}

	/**
  	*
  	* Tries to convert JSONObject to this class. Returns null if json is not object of this class.
  	* @param obj JSONObject to be converted to this class.
  	* @return RoomRe object
  	*/
	public static RoomRe cast(JSONObject obj) throws Exception {
		if (obj == null || !obj.has("_t")) {
			return null;
		}

		if (obj.optInt("_t") == 1058)
			return new RoomRe(obj);
		else return null;
	}
}
