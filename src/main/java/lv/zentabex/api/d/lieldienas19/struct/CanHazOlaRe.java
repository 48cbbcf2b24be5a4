/*
 * Carries a string key and a nullable boolean flag between JSON and fields. cast returns null for
 * a missing or mismatched "_t", init loads the fields after the type check unless noCheck is set,
 * and toJSON writes them back on top of the superclass JSON.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class CanHazOlaRe extends ApiStruct {
   	/**
   	 * Null unless the input has a non-null "key".
   	 */
   	public String key;
   	public Boolean can;
   
    /*
     * Constructor
     */
	public CanHazOlaRe() {
        this._T = 4360;
        this._CL = "D\\Lieldienas19__CanHazOlaRe";
	}
	/*
	 * Construct class CanHazOlaRe and make type validate
	 */
	public CanHazOlaRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4360;
        this._CL = "D\\Lieldienas19__CanHazOlaRe";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class CanHazOlaRe
	*/
	public CanHazOlaRe(JSONObject json) throws Exception {
        this._T = 4360;
        this._CL = "D\\Lieldienas19__CanHazOlaRe";
		init(json);
	}
    /**
    * Convert JSONObject to CanHazOlaRe
    */
	public static CanHazOlaRe cast(JSONObject json) throws Exception {
        CanHazOlaRe ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4360)
                return null;
            ret = new CanHazOlaRe(json);
        }
        return ret;
    }
    /**
     * Loads data to CanHazOlaRe
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if(json.has("key") && !json.isNull("key"))
			key =								json.optString("key",null);
		// isNull is true for both a missing key and JSON null, so can stays null in both cases;
		// only a present value reaches optBoolean, which gives false for values it cannot read as
		// a boolean.
		can =									json.isNull("can") ? null : json.optBoolean("can");
	}
	/**
     * Converts CanHazOlaRe to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// With org.json, a null key or can makes put drop that entry, so the output leaves it out
		// instead of writing JSON null.
		json.put("key", key);
		json.put("can", can);
		return json;
	}
    /*
     * Attributes for class CanHazOlaRe
     */
	public boolean noCheck = false;
   	
}
