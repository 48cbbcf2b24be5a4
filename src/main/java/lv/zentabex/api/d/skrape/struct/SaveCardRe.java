/*
 * Holds three integer counters read from and written to a JSON object tagged 3999; cast returns
 * null for any other or missing tag, and init rejects a mismatched tag unless noCheck is set.
 */
package lv.zentabex.api.d.skrape.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCardRe extends ApiStruct{
	public Integer ptsCur;
	public Integer ptsTot;
	public Integer timeLeft;

	public boolean noCheck=false;

	public SaveCardRe(){
		_T = 3999;
		_CL = "D\\Skrape__SaveCardRe";
	}

	public SaveCardRe(JSONObject json,boolean noCheck) throws Exception {
		_T = 3999;
		_CL = "D\\Skrape__SaveCardRe";
		this.noCheck=noCheck;
		init(json);
	}

	public SaveCardRe(JSONObject json) throws Exception {
		_T = 3999;
		_CL = "D\\Skrape__SaveCardRe";
		init(json);
	}

	public static SaveCardRe cast(JSONObject json) throws Exception {
		if(json==null || !json.has("_t"))return null;
		if(json.optInt("_t")!=3999)return null;
		return new SaveCardRe(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json==null)return;
		if(!noCheck && json.has("_t")){
			if(json.optInt("_t")!=_T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

		// Each counter uses optInt, so a missing key or non-numeric value becomes 0 rather than
		// null; after init a stored 0 and an absent key cannot be told apart.
		ptsCur=json.optInt("ptsCur");
		ptsTot=json.optInt("ptsTot");
		timeLeft=json.optInt("timeLeft");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json= super.toJSON();
		json.put("_t",_T);
		json.put("ptsCur",ptsCur);
		json.put("ptsTot",ptsTot);
		json.put("timeLeft",timeLeft);
		return json;
	}

}
