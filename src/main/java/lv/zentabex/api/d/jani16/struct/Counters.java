/*
 * Maps a JSON object with two optional flags, "seen" and "unsubscribed", to nullable Boolean
 * fields and back. init compares the "_t" tag with this type's code before reading, and toJSON
 * writes the tag back with the flags.
 */
package lv.zentabex.api.d.jani16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct  {
	public Boolean seen;
	public Boolean unsubscribed;
	public boolean noCheck = false;
	public Counters(){
		_T = 1986;
		_CL = "D\\Jani16__Counters";
	}
	/**
	 * noCheck is assigned before init runs, so passing true skips the "_t" comparison for this
	 * object.
	 */
	public Counters(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 1986;
		_CL = "D\\Jani16__Counters";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public Counters(JSONObject jsonData) throws Exception{
		_T = 1986;
		_CL = "D\\Jani16__Counters";
		init(jsonData);
	}
	/**
	 * Returns null unless "_t" is present and equals 1986, so an untagged object is rejected here
	 * even though init would accept it.
	 */
	public static Counters cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 1986){
				return new Counters(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		// A missing key and a JSON null both give null, and any other value goes through
		// optBoolean.
		seen = jsonData.isNull("seen")? null : jsonData.optBoolean("seen");
		unsubscribed = jsonData.isNull("unsubscribed")? null : jsonData.optBoolean("unsubscribed");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		out.put("seen", seen);
		out.put("unsubscribed", unsubscribed);
		return out;
	}
}
