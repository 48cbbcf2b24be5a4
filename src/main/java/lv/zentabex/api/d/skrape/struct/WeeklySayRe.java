/*
 * Holds an id and an optional error string from a JSON object tagged 4662; cast returns null
 * unless the tag matches, and toJSON writes both fields back with the tag.
 */
package lv.zentabex.api.d.skrape.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class WeeklySayRe extends ApiStruct{
	public String error;
	public Integer id;

	public boolean noCheck=false;

	public WeeklySayRe(){
		_T = 4662;
		_CL = "D\\Skrape__WeeklySayRe";
	}

	public WeeklySayRe(JSONObject json,boolean noCheck) throws Exception {
		_T = 4662;
		_CL = "D\\Skrape__WeeklySayRe";
		this.noCheck=noCheck;
		init(json);
	}

	public WeeklySayRe(JSONObject json) throws Exception {
		_T = 4662;
		_CL = "D\\Skrape__WeeklySayRe";
		init(json);
	}

	public static WeeklySayRe cast(JSONObject json) throws Exception {
		if(json==null || !json.has("_t"))return null;
		if(json.optInt("_t")!=4662)return null;
		return new WeeklySayRe(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json==null)return;
		if(!noCheck && json.has("_t")){
			if(json.optInt("_t")!=_T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

		// error is set only when the key holds a non-null value, so a missing error leaves the
		// field null; id instead defaults to 0 through optInt.
		if(json.has("error") && !json.isNull("error"))error=json.optString("error",null);
		id=json.optInt("id");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json= super.toJSON();
		json.put("_t",_T);
		// A null error makes org.json drop the key, so in that case the output has no "error"
		// entry.
		json.put("error",error);
		json.put("id",id);
		return json;
	}

}
