/*
 * Holds the outcome of a fight as an optional error text, a winner value and two User objects, and
 * converts it to and from JSON. The two users come from this package's own User type through its
 * JSON constructor, unlike the structs here that use User.cast from the users package. cast and
 * init apply the usual "_t" checks, and toJSON writes each user only when it is set.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class FightRe extends ApiStruct {
   	/**
   	 * Null unless the input carries a non-null "error" string.
   	 */
   	public String error;
   	/**
   	 * Comes from optInt, so a response without "winner" reads as 0.
   	 */
   	public Integer winner;
   	public User me;
   	public User opponent;
   
    /*
     * Constructor
     */
	public FightRe() {
        this._T = 4349;
        this._CL = "D\\Lieldienas19__FightRe";
	}
	/*
	 * Construct class FightRe and make type validate
	 */
	public FightRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4349;
        this._CL = "D\\Lieldienas19__FightRe";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class FightRe
	*/
	public FightRe(JSONObject json) throws Exception {
        this._T = 4349;
        this._CL = "D\\Lieldienas19__FightRe";
		init(json);
	}
    /**
    * Convert JSONObject to FightRe
    */
	public static FightRe cast(JSONObject json) throws Exception {
        FightRe ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4349)
                return null;
            ret = new FightRe(json);
        }
        return ret;
    }
    /**
     * Loads data to FightRe
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if(json.has("error") && !json.isNull("error"))
			error =								json.optString("error",null);
		// The has and isNull checks keep a missing or null entry away from the User constructor,
		// so me stays null in that case.
		if(json.has("me") && !json.isNull("me"))
			me =								new User(json.optJSONObject("me"));
		if(json.has("opponent") && !json.isNull("opponent"))
			opponent =							new User(json.optJSONObject("opponent"));
		// If a User constructor above throws, init stops before this line and winner keeps its
		// previous value.
		winner =								json.optInt("winner");
	}
	/**
     * Converts FightRe to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("error", error);
		// A null me is passed to put, which removes the key, so no "me" entry appears.
		json.put("me", me==null?me:me.toJSON());
		json.put("opponent", opponent==null?opponent:opponent.toJSON());
		json.put("winner", winner);
		return json;
	}
    /*
     * Attributes for class FightRe
     */
	public boolean noCheck = false;
   	
}
