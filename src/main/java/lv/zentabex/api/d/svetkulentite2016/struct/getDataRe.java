/*
 * Maps one reply record of type 2496, a region number with its text and a ribbon flag, between
 * JSON and fields. Each constructor stamps the tag and class name into inherited fields. The JSON
 * constructors then call init, which rejects a different "_t" unless noCheck is set; a missing
 * "_t" passes the check.
 */
package lv.zentabex.api.d.svetkulentite2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class getDataRe extends ApiStruct {
	
	public Integer region;
	
	public String regionText;
	
	public Boolean ribbon;

	public boolean noCheck = false;

    public getDataRe()
    {
        _T = 2496;
        _CL = "D\\Svetkulentite2016__getDataRe";
    }
	
	public getDataRe(JSONObject json, boolean noCheck) throws Exception 
	{
        _T = 2496;
        _CL = "D\\Svetkulentite2016__getDataRe";
        // Must come before init, because init reads it; the field initializer has already made it
        // false.
        this.noCheck = noCheck;
		init(json);
	}
	
	public getDataRe(JSONObject json) throws Exception 
	{
        _T = 2496;
        _CL = "D\\Svetkulentite2016__getDataRe";

		init(json);
	}
	
	public static getDataRe cast(JSONObject json) throws Exception 
	{
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 2496) return null;
        return new getDataRe(json);
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json == null) return;

        if(!noCheck)
            if(json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// optInt yields 0 for a missing or non-numeric region, so region is never null after init.
		region = json.optInt("region");
		if(json.has("regionText") && !json.isNull("regionText")) regionText = json.optString("regionText", null);
		// A missing key also counts as null here, and a non-boolean value reads as false.
		ribbon =json.isNull("ribbon")?null:Boolean.valueOf(json.optBoolean("ribbon"));
	}
	
    public JSONObject toJSON() throws JSONException
    {
    	JSONObject json = super.toJSON();
        json.put("_t", _T);
		json.put("region", region);
		json.put("regionText", regionText);
		// org.json drops a key put with null, so unset fields are left out of the output.
		json.put("ribbon", ribbon);

        return json;
    }
	
}
