package lv.zentabex.api.d.zoo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* STRUCTURE "D\Zoo__GrabRe" <br><br>
*
*	- justGotFilled - Boolean (nullable) <br>
*	- ok - Boolean (nullable) <br>
*	- room - Integer <br>
*	- roomFull - Boolean (nullable) <br>
*	- tickets - Integer <br>
*/
public class GrabRe extends ApiStruct {
	/**
  	*
  	* Constructor of structure. Does not initialize any fields
  	*/
	public GrabRe() {
		this._T = 1053;
		this._CL = "D\\Zoo__GrabRe";
	}
	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to GrabRe
  	* @param obj JSONObject to convert to this structure
  	* @param justStruct true to skip the type check
  	*/
	public GrabRe(JSONObject obj, boolean justStruct) throws Exception {
		this._T = 1053;
		this._CL = "D\\Zoo__GrabRe";
		this.noCheck = justStruct;
		init(obj);
	}

	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to GrabRe
  	* @param obj JSONObject to convert to GrabRe
  	*/
	public GrabRe(JSONObject obj) throws Exception {
		this._T = 1053;
		this._CL = "D\\Zoo__GrabRe";
		init(obj);
	}

	public boolean noCheck = false;


	public Boolean justGotFilled;
	public Boolean ok;
	public Integer room;
	public Boolean roomFull;
	public Integer tickets;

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

		justGotFilled = (obj.isNull("justGotFilled") ? null : obj.optBoolean("justGotFilled"));
		ok = (obj.isNull("ok") ? null : obj.optBoolean("ok"));
		room = obj.optInt("room");
		roomFull = (obj.isNull("roomFull") ? null : obj.optBoolean("roomFull"));
		tickets = obj.optInt("tickets");
	}

   /**
  	*
  	* Returns this class as a JSON object.
  	* @return JSON object
  	*/
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("justGotFilled", justGotFilled);
		json.put("ok", ok);
		json.put("room", room);
		json.put("roomFull", roomFull);
		json.put("tickets", tickets);
		return json;
	}

	/**
  	*
  	* Tries to convert JSONObject to this class. Returns null if json is not object of this class.
  	* @param obj JSONObject to be converted to this class.
  	* @return GrabRe object
  	*/
	public static GrabRe cast(JSONObject obj) throws Exception {
		if (obj == null || !obj.has("_t")) {
			return null;
		}

		if (obj.optInt("_t") == 1053)
			return new GrabRe(obj);
		else return null;
	}
}
