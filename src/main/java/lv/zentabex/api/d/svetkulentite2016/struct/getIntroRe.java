/*
 * Maps a reply record of type 2463 holding one optional say flag between JSON and a field. The
 * JSON constructors call init, which throws when a present "_t" differs from 2463 unless noCheck
 * is true.
 */
package lv.zentabex.api.d.svetkulentite2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class getIntroRe extends ApiStruct {
	
	public Boolean say;

	public boolean noCheck = false;

    public getIntroRe()
    {
        _T = 2463;
        _CL = "D\\Svetkulentite2016__getIntroRe";
    }
	
	public getIntroRe(JSONObject json, boolean noCheck) throws Exception 
	{
        _T = 2463;
        _CL = "D\\Svetkulentite2016__getIntroRe";
        this.noCheck = noCheck;
		init(json);
	}
	
	public getIntroRe(JSONObject json) throws Exception 
	{
        _T = 2463;
        _CL = "D\\Svetkulentite2016__getIntroRe";

		init(json);
	}
	
	public static getIntroRe cast(JSONObject json) throws Exception 
	{
        if(json == null || !json.has("_t")) return null;
        // Unlike init, a wrong or non-numeric tag here returns null instead of throwing.
        if(json.optInt("_t") != 2463) return null;
        return new getIntroRe(json);
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json == null) return;

        if(!noCheck)
            if(json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// say stays null when the key is missing or JSON null, and a non-boolean value reads as
		// false.
		say =json.isNull("say")?null:Boolean.valueOf(json.optBoolean("say"));
	}
	
    public JSONObject toJSON() throws JSONException
    {
    	JSONObject json = super.toJSON();
        json.put("_t", _T);
		json.put("say", say);

        return json;
    }
	
}
