/*
 * Pairs a string key with an integer olatime read from JSON tagged with "_t". cast returns null
 * unless the tag matches, and init checks the tag, unless noCheck is set, before reading both
 * fields. toJSON writes them back after the superclass output.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class GetGrabEggRe extends ApiStruct {
   	/**
   	 * Set only when "key" is present and not JSON null; otherwise it keeps its current value,
   	 * which is null for a new instance.
   	 */
   	public String key;
   	/**
   	 * optInt turns a missing "olatime" into 0, so a zero here cannot be told apart from an absent
   	 * value.
   	 */
   	public Integer olatime;
   
    /*
     * Constructor
     */
	public GetGrabEggRe() {
        this._T = 4363;
        this._CL = "D\\Lieldienas19__GetGrabEggRe";
	}
	/*
	 * Construct class GetGrabEggRe and make type validate
	 */
	public GetGrabEggRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4363;
        this._CL = "D\\Lieldienas19__GetGrabEggRe";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class GetGrabEggRe
	*/
	public GetGrabEggRe(JSONObject json) throws Exception {
        this._T = 4363;
        this._CL = "D\\Lieldienas19__GetGrabEggRe";
		init(json);
	}
    /**
    * Convert JSONObject to GetGrabEggRe
    */
	public static GetGrabEggRe cast(JSONObject json) throws Exception {
        GetGrabEggRe ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4363)
                return null;
            ret = new GetGrabEggRe(json);
        }
        return ret;
    }
    /**
     * Loads data to GetGrabEggRe
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if(json.has("key") && !json.isNull("key"))
			key =								json.optString("key",null);
		olatime =								json.optInt("olatime");
	}
	/**
     * Converts GetGrabEggRe to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null key is dropped by put, while olatime is always present once init has run on a
		// non-null object.
		json.put("key", key);
		json.put("olatime", olatime);
		return json;
	}
    /*
     * Attributes for class GetGrabEggRe
     */
	public boolean noCheck = false;
   	
}
