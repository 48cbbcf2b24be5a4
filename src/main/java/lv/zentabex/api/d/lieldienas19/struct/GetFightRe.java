/*
 * Carries the two participants of a fight, me and opponent, each built from nested JSON by this
 * package's User constructor. cast filters by "_t", init reads both users after the type check,
 * and toJSON writes back only those that are set, so a round trip keeps missing users missing.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class GetFightRe extends ApiStruct {
   	/**
   	 * Null when "me" is absent or JSON null.
   	 */
   	public User me;
   	public User opponent;
   
    /*
     * Constructor
     */
	public GetFightRe() {
        this._T = 4347;
        this._CL = "D\\Lieldienas19__GetFightRe";
	}
	/*
	 * Construct class GetFightRe and make type validate
	 */
	public GetFightRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4347;
        this._CL = "D\\Lieldienas19__GetFightRe";
		this.noCheck = noCheck;
		// Passing true skips the "_t" comparison in init, so a JSON object carrying another type's
		// tag loads without an exception.
		init(json);
	}
	/**
	* Construct class GetFightRe
	*/
	public GetFightRe(JSONObject json) throws Exception {
        this._T = 4347;
        this._CL = "D\\Lieldienas19__GetFightRe";
		init(json);
	}
    /**
    * Convert JSONObject to GetFightRe
    */
	public static GetFightRe cast(JSONObject json) throws Exception {
        GetFightRe ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4347)
                return null;
            ret = new GetFightRe(json);
        }
        return ret;
    }
    /**
     * Loads data to GetFightRe
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// Guarded so the User constructor is not handed a missing or JSON-null entry; a present
		// non-object value still reaches it as null from optJSONObject.
		if(json.has("me") && !json.isNull("me"))
			me =								new User(json.optJSONObject("me"));
		if(json.has("opponent") && !json.isNull("opponent"))
			opponent =							new User(json.optJSONObject("opponent"));
	}
	/**
     * Converts GetFightRe to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// put with a null value removes the key, so "me" is left out when no user is set.
		json.put("me", me==null?me:me.toJSON());
		json.put("opponent", opponent==null?opponent:opponent.toJSON());
		return json;
	}
    /*
     * Attributes for class GetFightRe
     */
	public boolean noCheck = false;
   	
}
