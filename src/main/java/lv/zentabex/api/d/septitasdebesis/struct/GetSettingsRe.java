/*
 * Maps a JSON object tagged with type code 376 to four integer settings and back, reading through
 * init and writing through toJSON.
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsRe extends ApiStruct {

	public Integer ageFrom;

	public Integer ageTo;

	public Integer frFr;

	public Integer sex;


	public boolean noCheck=false;

	public GetSettingsRe(){
		_T=376;
		_CL="D\\Septitasdebesis__GetSettingsRe";
	}

	public GetSettingsRe(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=376;
		_CL="D\\Septitasdebesis__GetSettingsRe";
		noCheck=doNotCheckType;
		init(j);
	}

	public GetSettingsRe(JSONObject j) throws Exception {
		_T=376;
		_CL="D\\Septitasdebesis__GetSettingsRe";
		init(j);
	}

	/**
	 * Null, untagged or differently tagged input yields null rather than an exception.
	 */
	public static GetSettingsRe cast(JSONObject j) throws Exception {

		if (j==null) return null;

		GetSettingsRe res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=376) return null;

			res = new GetSettingsRe(j);

		}

		return res;
	}

	public void init(JSONObject j) throws Exception {
		if (j==null) return;
		if (!noCheck)
			if (j.has("_t"))
				if (j.optInt("_t")!=_T)
					throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// Every key is read with optInt, so missing or non-numeric values become 0;
		// {"_t":376,"ageFrom":18} gives ageFrom 18 and the other three 0.
		ageFrom = j.optInt("ageFrom");

		ageTo = j.optInt("ageTo");

		frFr = j.optInt("frFr");

		sex = j.optInt("sex");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		// An instance filled by init writes all four keys; one from the no-argument constructor
		// writes none until they are set, since put drops null values.
		res.put("ageFrom", ageFrom);
		res.put("ageTo", ageTo);
		res.put("frFr", frFr);
		res.put("sex", sex);

		return res;
	}

}
