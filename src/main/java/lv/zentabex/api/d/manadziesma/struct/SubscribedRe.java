/*
 * Carries a single subscription flag under type tag 950, converted from and to org.json objects.
 * cast filters by tag, the constructors call init, and toJSON writes the tag and the flag.
 */
package lv.zentabex.api.d.manadziesma.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribedRe extends ApiStruct 
{
	 
	public Boolean subscribed;

	public boolean noCheck = false;

    public static SubscribedRe cast(JSONObject json) throws Exception
    {
		// Null, an untagged object or an object with a different tag all give null instead of an
		// exception.
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 950 ) {
			return null;
		} else {
			return new SubscribedRe(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		// A missing or JSON-null "subscribed" leaves the flag null, so it has three states: true,
		// false or unknown; a value optBoolean cannot read, such as a number, gives false.
		this.subscribed = json.isNull("subscribed") ? null : json.optBoolean("subscribed");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		// A null flag is dropped by put, so the output then has no "subscribed" key.
		json.put("subscribed", this.subscribed);
		return json;
	}

	public SubscribedRe()
	{
		this._T = 950;
		this._CL = "D\\Manadziesma__SubscribedRe";
	}

	public SubscribedRe(JSONObject json) throws Exception
	{
		this._T = 950;
		this._CL = "D\\Manadziesma__SubscribedRe";
		this.init(json);
	}
	public SubscribedRe(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 950;
		this._CL = "D\\Manadziesma__SubscribedRe";
		this.noCheck = noCheck;
		this.init(json);
	}

}
