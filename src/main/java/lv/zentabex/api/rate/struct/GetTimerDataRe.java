/*
 * Carries a reply with type code 3946 holding two nested objects, current and nextweek, and a
 * processing number. init builds each nested object only when its key holds a non-null value,
 * otherwise leaving the field null; toJSON writes nested objects through their own toJSON.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTimerDataRe extends ApiStruct {
	public TimerDataCurrent current;
	public TimerDataNextWeek nextweek;
	public Integer processing;
	
	public boolean noCheck = false; 
	public GetTimerDataRe() { 
		_T = 3946;
		_CL = "Rate__GetTimerDataRe";
	}
	
	public GetTimerDataRe(JSONObject json, boolean custom) throws Exception {
		_T = 3946;
	    _CL = "Rate__GetTimerDataRe";
		noCheck = custom;
		init(json);
    }
	
	public GetTimerDataRe(JSONObject json) throws Exception {
		_T = 3946;
	    _CL = "Rate__GetTimerDataRe";
	    init(json);
	}
	
	public static GetTimerDataRe cast(JSONObject json) throws Exception {
	    GetTimerDataRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 3946) return null;
	        result = new GetTimerDataRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (json.has("current") && !json.isNull("current")) {
		    current = new TimerDataCurrent(json.optJSONObject("current"));
		}
		if (json.has("nextweek") && !json.isNull("nextweek")) {
		    nextweek = new TimerDataNextWeek(json.optJSONObject("nextweek"));
		}
		// Missing or non-numeric processing becomes 0, not null.
		processing = json.optInt("processing");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// With org.json, putting a null value removes the key, so a null current or nextweek is
		// left out of the output rather than written as JSON null.
		if (current == null)
			json.put("current",current);
		else
			json.put("current",current.toJSON());
		if (nextweek == null)
			json.put("nextweek",nextweek);
		else
			json.put("nextweek",nextweek.toJSON());
		json.put("processing",processing);
		return json;
	}
}
