/*
 * Holds one ranking row: a place, a score and a user from the users package, converted between
 * fields and JSON. init reads place and score with optInt and resolves the user through User.cast
 * only when "user" is present and not null. toJSON writes all three but leaves the user out when
 * it is null. cast applies the usual "_t" check before building.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class TopItem extends ApiStruct {
   	/**
   	 * Holds whatever User.cast returns for the nested object; stays null when "user" is absent or
   	 * JSON null.
   	 */
   	public lv.zentabex.api.users.struct.User user;
   	public Integer place;
   	public Integer score;
   
    /*
     * Constructor
     */
	public TopItem() {
        this._T = 4355;
        this._CL = "D\\Lieldienas19__TopItem";
	}
	/*
	 * Construct class TopItem and make type validate
	 */
	public TopItem(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4355;
        this._CL = "D\\Lieldienas19__TopItem";
		// Top builds its items with the one-argument constructor, so this flag stays false for
		// entries loaded through Top.
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class TopItem
	*/
	public TopItem(JSONObject json) throws Exception {
        this._T = 4355;
        this._CL = "D\\Lieldienas19__TopItem";
		init(json);
	}
    /**
    * Convert JSONObject to TopItem
    */
	public static TopItem cast(JSONObject json) throws Exception {
        TopItem ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4355)
                return null;
            ret = new TopItem(json);
        }
        return ret;
    }
    /**
     * Loads data to TopItem
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// optInt yields 0 for a missing "place" or "score", so these fields are non-null after
		// init on a non-null object.
		place =									json.optInt("place");
		score =									json.optInt("score");
		if(json.has("user") && !json.isNull("user"))
			user =								lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user"));
	}
	/**
     * Converts TopItem to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("place", place);
		json.put("score", score);
		// put drops the key for a null user, so the row is written without "user".
		json.put("user", user==null?user:user.toJSON());
		return json;
	}
    /*
     * Attributes for class TopItem
     */
	public boolean noCheck = false;
   	
}
