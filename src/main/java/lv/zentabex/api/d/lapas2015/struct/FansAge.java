/*
 * Maps one JSON record with an integer count and an optional title to fields and back, tagged with
 * type number 1348. The constructors fix the tag and then call init, which rejects a different
 * "_t" unless noCheck is set; cast returns null instead of throwing.
 */
package lv.zentabex.api.d.lapas2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FansAge extends ApiStruct {
	public boolean noCheck  = false;
	
	public FansAge(){
		_T = 1348;
		_CL = "D\\Lapas2015__FansAge";
	}
	
	public FansAge(JSONObject json, boolean nc) throws Exception{
		_T = 1348;
		_CL = "D\\Lapas2015__FansAge";
		noCheck = nc;
		init(json);
	}
	
	
	public FansAge(JSONObject json) throws Exception{
		_T = 1348;
		_CL = "D\\Lapas2015__FansAge";
		init(json);
	}
	
	public static FansAge cast(JSONObject json) throws Exception {
		if (json == null || (!json.has("_t")))
			return null;
        
		int type = json.optInt("_t");
		if (type != 1348)
			return null;
		
		return new FansAge(json);
	}
	
	
	/** @count *//** @type int */
	public Integer count;
	/** @title *//** @type string */
	public String title;

	public void init(JSONObject json) throws Exception{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// optInt gives 0 when "count" is missing or not numeric, so count is never null after
		// init.
		count = json.optInt("count");
		
		if (json.has("title") && !json.isNull("title"))
			title = json.optString("title", null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject re = super.toJSON();
		re.put("_t", _T);
		
		re.put("count", count);
		re.put("title", title);
		
		return re;
	}
    
}
