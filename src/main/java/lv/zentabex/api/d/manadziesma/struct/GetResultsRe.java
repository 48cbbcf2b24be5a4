/*
 * Wraps a list of TopResult leaderboards received under type tag 953. init appends one TopResult
 * for each element of the "tops" array, in array order. toJSON turns the list back into an array
 * of their JSON forms.
 */
package lv.zentabex.api.d.manadziesma.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetResultsRe extends ApiStruct 
{
	 
	public  List<TopResult> tops;

	public boolean noCheck = false;

    public static GetResultsRe cast(JSONObject json) throws Exception
    {
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 953 ) {
			return null;
		} else {
			return new GetResultsRe(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		if ( json.has("tops") && !json.isNull("tops") ) {
				// Each element goes through the TopResult constructor, which runs its own tag
				// check; a non-object element becomes an empty TopResult because its init receives
				// null.
				JSONArray array = json.optJSONArray("tops");
				for(int i = 0; i < array.length(); i++) {
					// Entries are appended rather than replaced, so calling init twice on the same
					// object doubles the list.
					this.tops.add(new TopResult(array.optJSONObject(i)));
				}
		}
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		JSONArray array = new JSONArray();
		for( TopResult item : tops ) {
			array.put(item.toJSON());
		}
		json.put("tops", array);
		return json;
	}

	public GetResultsRe()
	{
		this._T = 953;
		this._CL = "D\\Manadziesma__GetResultsRe";
		// The list is created before init runs, because init appends to it without creating it.
		this.tops = new ArrayList();
	}

	public GetResultsRe(JSONObject json) throws Exception
	{
		this._T = 953;
		this._CL = "D\\Manadziesma__GetResultsRe";
		this.tops = new ArrayList();
		this.init(json);
	}
	public GetResultsRe(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 953;
		this._CL = "D\\Manadziesma__GetResultsRe";
		this.tops = new ArrayList();
		this.noCheck = noCheck;
		this.init(json);
	}

}
