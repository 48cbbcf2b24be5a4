/*
 * Reply structure for the 2018 GetIntro call, holding one nullable flag, hasShared. Each
 * constructor stamps the type code 4054 and the class string. The two constructors that take JSON
 * then run init, which checks "_t" and reads the flag. cast is a non-throwing filter that builds
 * an instance only when "_t" is exactly 4054, and toJSON writes the flag back with the same code.
 */
package lv.zentabex.api.special.soliprieksa2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__GetIntroRe"
 */
public class GetIntroRe extends ApiStruct {

	/**
	 * Null when the key is absent or JSON null, because isNull covers both cases. Otherwise
	 * optBoolean gives false for values it cannot read as a boolean.
	 */
	public Boolean hasShared;

	/**
	 * When true, init skips the "_t" comparison. Only the two-argument constructor sets it, and it
	 * does so before calling init so that the flag takes effect.
	 */
	public boolean noCheck = false;

	public GetIntroRe(JSONObject json, boolean noType) throws Exception {
		super();
		this._T = 4054;
		this._CL = "Special\\Soliprieksa2018__GetIntroRe";
		this.noCheck = noType;
		this.init(json);
	}

	public GetIntroRe(JSONObject json) throws Exception {
		super();
		this._T = 4054;
		this._CL = "Special\\Soliprieksa2018__GetIntroRe";
		this.init(json);
	}

	public GetIntroRe() {
		super();
		this._T = 4054;
		this._CL = "Special\\Soliprieksa2018__GetIntroRe";
	}

	/**
	 * Returns null instead of throwing on a missing or wrong "_t". For example, {"_t":4051} gives
	 * null, while {"_t":4054} is parsed.
	 */
	public static GetIntroRe cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t"))
			return null;

		if (json.optInt("_t") != 4054)
			return null;

		return new GetIntroRe(json);
	}

	/**
	 * Internal Parser
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// A missing "_t" passes; only a present, differing value throws. The message reports the
		// expected code _T.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		this.hasShared = (json.isNull("hasShared") ? null : 
				json.optBoolean("hasShared"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("hasShared", hasShared);
		return json;
	}

}
