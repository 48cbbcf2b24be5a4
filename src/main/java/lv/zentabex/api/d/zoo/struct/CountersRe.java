package lv.zentabex.api.d.zoo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* STRUCTURE "D\Zoo__CountersRe" <br><br>
*
*	- first - Boolean (nullable) <br>
*	- tickets - Integer <br>
*	- totalFounds - Integer <br>
*	- unsubscribed - Boolean (nullable) <br>
*/
public class CountersRe extends ApiStruct {
	/**
  	*
  	* Constructor of structure. Does not initialize any fields
  	*/
	public CountersRe() {
		this._T = 1060;
		this._CL = "D\\Zoo__CountersRe";
	}
	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to CountersRe
  	* @param obj JSONObject to convert to this structure
  	* @param justStruct true to skip the type check
  	*/
	public CountersRe(JSONObject obj, boolean justStruct) throws Exception {
		this._T = 1060;
		this._CL = "D\\Zoo__CountersRe";
		this.noCheck = justStruct;
		init(obj);
	}

	/**
  	*
  	* Constructor of structure. Initializes current structure by converting JSONObject to CountersRe
  	* @param obj JSONObject to convert to CountersRe
  	*/
	public CountersRe(JSONObject obj) throws Exception {
		this._T = 1060;
		this._CL = "D\\Zoo__CountersRe";
		init(obj);
	}

	public boolean noCheck = false;


	public Boolean first;
	public Integer tickets;
	public Integer totalFounds;
	public Boolean unsubscribed;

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

		first = (obj.isNull("first") ? null : obj.optBoolean("first"));
		tickets = obj.optInt("tickets");
		totalFounds = obj.optInt("totalFounds");
		unsubscribed = (obj.isNull("unsubscribed") ? null : obj.optBoolean("unsubscribed"));
	}

   /**
  	*
  	* Returns this class as a JSON object.
  	* @return JSON object
  	*/
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("first", first);
		json.put("tickets", tickets);
		json.put("totalFounds", totalFounds);
		json.put("unsubscribed", unsubscribed);
		return json;
	}

	/**
  	*
  	* Tries to convert JSONObject to this class. Returns null if json is not object of this class.
  	* @param obj JSONObject to be converted to this class.
  	* @return CountersRe object
  	*/
	public static CountersRe cast(JSONObject obj) throws Exception {
		if (obj == null || !obj.has("_t")) {
			return null;
		}

		if (obj.optInt("_t") == 1060)
			return new CountersRe(obj);
		else return null;
	}
}
