/*
 * Carries a weather reply tagged with type code 307: init reads code, location, ok and temperature
 * from a JSONObject after the "_t" check, and toJSON writes them back. cast returns null for any
 * other tag instead of throwing.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWeatherRe extends ApiStruct {
	public boolean noCheck = false;

	public GetWeatherRe(){
		_T = 307;
		_CL = "Today__GetWeatherRe";
	}
	
	public GetWeatherRe(JSONObject source, boolean noCheck) throws Exception{
		_T = 307;
		_CL = "Today__GetWeatherRe";
		this.noCheck = noCheck;
		init(source);
	}
	
	public GetWeatherRe(JSONObject source) throws Exception{
		_T = 307;
		_CL = "Today__GetWeatherRe";
		init(source);
	}

	public static GetWeatherRe cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 307){
				return new GetWeatherRe(source);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	public void init(JSONObject source) throws Exception {
		if(source==null) return;
		if(!noCheck && source.has("_t")){
			int rTypeCode = source.optInt("_t");
			if(rTypeCode != _T){
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// optInt gives 0 for an absent code or temperature, whereas ok becomes null when missing
		// or JSON null.
		this.code = source.optInt("code");
		if(source.has("location") && !source.isNull("location")){
			// Only set when the key is present and not JSON null, so location otherwise stays
			// null.
			this.location = source.optString("location", null);
		}
		this.ok = source.isNull("ok") ? null : source.optBoolean("ok");
		this.temperature = source.optInt("temperature");
	}

	public Integer code;
	public String location;
	public Boolean ok;
	public Integer temperature;

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jsonObj = super.toJSON();
		jsonObj.put("_t", _T);
		// Null fields drop their keys, so a missing ok or location is left out of the output.
		jsonObj.put("code", code);
		jsonObj.put("location", location);
		jsonObj.put("ok", ok);
		jsonObj.put("temperature", temperature);
		return jsonObj;
	}
}
