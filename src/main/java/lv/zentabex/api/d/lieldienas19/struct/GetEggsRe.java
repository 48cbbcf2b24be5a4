/*
 * Wraps a single egg count received as JSON tagged with "_t". cast returns null for a missing or
 * different tag, while init throws on a different tag unless noCheck is set and then reads the
 * count. toJSON writes the tag and count over the superclass JSON.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class GetEggsRe extends ApiStruct {
   	/**
   	 * Null only before init runs on a non-null object; afterwards optInt makes it 0 when
   	 * "eggCount" is missing or not a number.
   	 */
   	public Integer eggCount;
   
    /*
     * Constructor
     */
	public GetEggsRe() {
        this._T = 4365;
        this._CL = "D\\Lieldienas19__GetEggsRe";
	}
	/*
	 * Construct class GetEggsRe and make type validate
	 */
	public GetEggsRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4365;
        this._CL = "D\\Lieldienas19__GetEggsRe";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class GetEggsRe
	*/
	public GetEggsRe(JSONObject json) throws Exception {
        this._T = 4365;
        this._CL = "D\\Lieldienas19__GetEggsRe";
		init(json);
	}
    /**
    * Convert JSONObject to GetEggsRe
    */
	public static GetEggsRe cast(JSONObject json) throws Exception {
        GetEggsRe ret = null;
        if(json!=null && json.has("_t")){
            // Example: {"_t":4365,"eggCount":3} passes this test and yields eggCount 3; without
            // "_t" the method returns null even if "eggCount" is present.
            if(json.optInt("_t")!=4365)
                return null;
            ret = new GetEggsRe(json);
        }
        return ret;
    }
    /**
     * Loads data to GetEggsRe
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		eggCount =								json.optInt("eggCount");
	}
	/**
     * Converts GetEggsRe to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("eggCount", eggCount);
		return json;
	}
    /*
     * Attributes for class GetEggsRe
     */
	public boolean noCheck = false;
   	
}
