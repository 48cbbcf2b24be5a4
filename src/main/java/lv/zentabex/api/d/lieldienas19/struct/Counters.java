/*
 * Reads and writes a set of nullable boolean flags and an integer closedTime for one JSON object
 * tagged with "_t". Each boolean has three states: null when the key is missing or JSON null,
 * otherwise true or false. closedTime has no null state and falls back to 0. cast checks the tag,
 * init enforces it unless noCheck is set, and toJSON emits the same keys in the same alphabetical
 * order that init reads them.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class Counters extends ApiStruct {
   	public Boolean closed;
   	public Boolean badgeSuper;
   	public Boolean badgeNormal;
   	public Boolean unsubscribed;
   	public Boolean firstVisit;
   	public Boolean firstVisitAB1;
   	/**
   	 * Set through optInt, so after init on a non-null object it is never null; a missing
   	 * "closedTime" becomes 0.
   	 */
   	public Integer closedTime;
   
    /*
     * Constructor
     */
	public Counters() {
        this._T = 4340;
        this._CL = "D\\Lieldienas19__Counters";
	}
	/*
	 * Construct class Counters and make type validate
	 */
	public Counters(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4340;
        this._CL = "D\\Lieldienas19__Counters";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class Counters
	*/
	public Counters(JSONObject json) throws Exception {
        this._T = 4340;
        this._CL = "D\\Lieldienas19__Counters";
		// Uses the default noCheck of false, so a present "_t" other than the type code makes init
		// throw.
		init(json);
	}
    /**
    * Convert JSONObject to Counters
    */
	public static Counters cast(JSONObject json) throws Exception {
        Counters ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4340)
                return null;
            ret = new Counters(json);
        }
        return ret;
    }
    /**
     * Loads data to Counters
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// Example: {"badgeNormal":true} leaves badgeSuper and the other flags null, not false,
		// because isNull is true for absent keys.
		badgeNormal =							json.isNull("badgeNormal") ? null : json.optBoolean("badgeNormal");
		badgeSuper =							json.isNull("badgeSuper") ? null : json.optBoolean("badgeSuper");
		closed =								json.isNull("closed") ? null : json.optBoolean("closed");
		closedTime =							json.optInt("closedTime");
		firstVisit =							json.isNull("firstVisit") ? null : json.optBoolean("firstVisit");
		firstVisitAB1 =							json.isNull("firstVisitAB1") ? null : json.optBoolean("firstVisitAB1");
		unsubscribed =							json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}
	/**
     * Converts Counters to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null flags are dropped by org.json's put, so a flag read as null is absent again in the
		// output, while closedTime is always written once init has run on a non-null object.
		json.put("badgeNormal", badgeNormal);
		json.put("badgeSuper", badgeSuper);
		json.put("closed", closed);
		json.put("closedTime", closedTime);
		json.put("firstVisit", firstVisit);
		json.put("firstVisitAB1", firstVisitAB1);
		json.put("unsubscribed", unsubscribed);
		return json;
	}
    /*
     * Attributes for class Counters
     */
	public boolean noCheck = false;
   	
}
