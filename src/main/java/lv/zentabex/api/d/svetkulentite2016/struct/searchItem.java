/*
 * Maps one search hit of type 2503, a caption and a numeric code, between JSON and fields;
 * searchRe builds one of these for each array element. On null input init returns at once, which
 * leaves an empty item with only its tag set.
 */
package lv.zentabex.api.d.svetkulentite2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class searchItem extends ApiStruct {
	
	public String caption;
	
	public Integer code;

	public boolean noCheck = false;

    public searchItem()
    {
        _T = 2503;
        _CL = "D\\Svetkulentite2016__searchItem";
    }
	
	public searchItem(JSONObject json, boolean noCheck) throws Exception 
	{
        _T = 2503;
        _CL = "D\\Svetkulentite2016__searchItem";
        this.noCheck = noCheck;
		init(json);
	}
	
	public searchItem(JSONObject json) throws Exception 
	{
        _T = 2503;
        _CL = "D\\Svetkulentite2016__searchItem";

		init(json);
	}
	
	public static searchItem cast(JSONObject json) throws Exception 
	{
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 2503) return null;
        return new searchItem(json);
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json == null) return;

        if(!noCheck)
            if(json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// If the key is missing or JSON null, caption keeps its previous value, which is null on a
		// freshly built item.
		if(json.has("caption") && !json.isNull("caption")) caption = json.optString("caption", null);
		// A missing or non-numeric code becomes 0, not null.
		code = json.optInt("code");
	}
	
    public JSONObject toJSON() throws JSONException
    {
    	JSONObject json = super.toJSON();
        json.put("_t", _T);
		json.put("caption", caption);
		// A null caption is left out, since org.json drops null puts.
		json.put("code", code);

        return json;
    }
	
}
