package lv.zentabex.api.d.romantika.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Romantikas skaitītāji
 *
 */
public class Counters extends ApiStruct
{
	public Integer badge;
	public Integer badgeNew;
	/**
	 * Vai ir apmaksāts
	 */
	public Boolean isPaid;
	/**
	 * Romantikas profila numuriņš
	 */
	public Integer room;
	public Boolean unsubscribed;
	/**
	 * toJSON never writes this flag; it only affects the check in init.
	 */
	public boolean noCheck;

	public Counters(){
		noCheck = false;
		_T = 4140;
		_CL = "D\\Romantika__Counters";
	}
	/**
	 * Creates a new Counters instance
	 * @param data JSONObject that contains all the data for this object
	 * @param noCheck boolean value that indicates whether data should be checked or not
	 * @throws Exception
	 */
	public Counters(JSONObject data, boolean noCheck) throws Exception{
		_T = 4140;
		_CL = "D\\Romantika__Counters";
		this.noCheck = noCheck;
		// noCheck must be set before init, because init reads it.
		init(data);
	}
	/**
	 * Creates a new Counters instance
	 * @param data JSONObject that contains all the data for this object
	 * @throws Exception
	 */
	public Counters(JSONObject data) throws Exception{
		noCheck = false;
		_T = 4140;
		_CL = "D\\Romantika__Counters";
		init(data);
	}
	/**
	 * Casts JSONObject to Counters if possible
	 * @param data JSONObject that contains all the data for this object
	 * @return Counters object or null
	 * @throws Exception
	 */
	public static Counters cast(JSONObject data) throws Exception{
		// This is stricter than init: a missing "_t" gives null here, while init accepts it. A
		// non-numeric "_t" reads as 0 and also gives null.
		if(data == null || !data.has("_t")){
			return null;
		}else if(data.optInt("_t") != 4140){
			return null;
		}else{
			return new Counters(data);
		}
	}
	public void init(JSONObject data) throws Exception{
		if(data == null){
			return;
		}else if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt gives 0 for a missing or non-numeric key, so these Integers are never null after
		// init, and 0 cannot be told apart from absent.
		badge = data.optInt("badge");
		badgeNew = data.optInt("badgeNew");
		// isNull is also true for a missing key, so an absent flag becomes null rather than false.
		isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
		room = data.optInt("room");
		unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");

	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("badge", badge);
		json.put("badgeNew", badgeNew);
		json.put("isPaid", isPaid);
		json.put("room", room);
		json.put("unsubscribed", unsubscribed);

		return json;
	}
}
