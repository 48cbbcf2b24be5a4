/*
 * Maps a JSON object tagged with "_t" onto a battle record holding ts, an opponent and a winner
 * value, and writes it back. cast checks the "_t" tag and returns null on a mismatch, while init
 * throws on a mismatch unless noCheck is set. Each constructor that takes JSON sets the type code
 * before running init. toJSON adds these fields on top of the superclass output.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class Battle extends ApiStruct {
   	/**
   	 * Filled by optInt, so a missing or non-numeric "ts" becomes 0 rather than null.
   	 */
   	public Integer ts;
   	/**
   	 * Left null when "opponent" is absent or JSON null; otherwise holds whatever User.cast
   	 * returns.
   	 */
   	public lv.zentabex.api.users.struct.User opponent;
   	public Integer winner;
   
    /*
     * Constructor
     */
	public Battle() {
        this._T = 4352;
        this._CL = "D\\Lieldienas19__Battle";
	}
	/*
	 * Construct class Battle and make type validate
	 */
	public Battle(JSONObject json, boolean noCheck) throws Exception {
        // The type code must be set before init, because init compares "_t" against it.
        this._T = 4352;
        this._CL = "D\\Lieldienas19__Battle";
		// Assigned before init so the check inside init sees it; the field initializer below has
		// already run by this point.
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class Battle
	*/
	public Battle(JSONObject json) throws Exception {
        this._T = 4352;
        this._CL = "D\\Lieldienas19__Battle";
		init(json);
	}
    /**
    * Convert JSONObject to Battle
    */
	public static Battle cast(JSONObject json) throws Exception {
        Battle ret = null;
        // A null object or one without "_t" yields null; a "_t" of 4353, for example, also yields
        // null instead of an exception.
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4352)
                return null;
            ret = new Battle(json);
        }
        return ret;
    }
    /**
     * Loads data to Battle
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		// A missing "_t" passes; only a present, different value throws.
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		ts =									json.optInt("ts");
		if(json.has("opponent") && !json.isNull("opponent"))
			opponent =							lv.zentabex.api.users.struct.User.cast(json.optJSONObject("opponent"));
		winner =								json.optInt("winner");
	}
	/**
     * Converts Battle to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// org.json's put removes the key for a null value, so an absent opponent is left out of
		// the output.
		json.put("opponent", opponent==null?opponent:opponent.toJSON());
		json.put("ts", ts);
		json.put("winner", winner);
		return json;
	}
    /*
     * Attributes for class Battle
     */
	public boolean noCheck = false;
   	
}
