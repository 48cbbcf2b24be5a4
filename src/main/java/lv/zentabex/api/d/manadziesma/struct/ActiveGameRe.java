/*
 * Holds a reply that carries a single game number, converting it from and to org.json objects
 * under type tag 996. cast screens an incoming object by its "_t" tag, the constructors set the
 * tag and class string and then call init, and toJSON writes the tag back along with the field.
 */
package lv.zentabex.api.d.manadziesma.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveGameRe extends ApiStruct 
{
	 
	public Integer game;

	public boolean noCheck = false;

    public static ActiveGameRe cast(JSONObject json) throws Exception
    {
		// Returns null rather than throwing; a non-integer "_t" reads as 0 through optInt and so
		// also yields null.
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 996 ) {
			return null;
		} else {
			return new ActiveGameRe(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        // Only a tag that is present and differs raises an error; a missing "_t" passes, and the
        // two-argument constructor can set noCheck to skip the test.
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		// optInt gives 0 when "game" is missing or not numeric, so an absent game reads as 0, not
		// null.
		this.game = json.optInt("game");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		json.put("game", this.game);
		return json;
	}

	public ActiveGameRe()
	{
		this._T = 996;
		this._CL = "D\\Manadziesma__ActiveGameRe";
	}

	public ActiveGameRe(JSONObject json) throws Exception
	{
		this._T = 996;
		this._CL = "D\\Manadziesma__ActiveGameRe";
		this.init(json);
	}
	public ActiveGameRe(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 996;
		this._CL = "D\\Manadziesma__ActiveGameRe";
		this.noCheck = noCheck;
		this.init(json);
	}

}
