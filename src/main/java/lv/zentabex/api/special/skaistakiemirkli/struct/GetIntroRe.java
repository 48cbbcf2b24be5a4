/*
 * Holds a reply with two optional flags, follow and say, and converts it to and from org.json
 * objects. Each constructor sets the type code 3224, which cast and init compare with the incoming
 * "_t" value and which toJSON writes back, so the output can be cast again.
 */
package lv.zentabex.api.special.skaistakiemirkli.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetIntro re
 * 3224
 *
 * @property boolean|null $follow
 * @property boolean|null $say
 *
 */
public class GetIntroRe extends ApiStruct {


	public Boolean follow;
	public Boolean say;
	/**
	 * When true, init skips its "_t" check. Only the two-argument constructor sets it, before init
	 * runs.
	 */
	public boolean noCheck;

	public GetIntroRe() {
		_T = 3224;
		_CL = "Special\\Skaistakiemirkli__GetIntroRe";
	}
	
    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3224;
        _CL = "Special\\Skaistakiemirkli__GetIntroRe";
        this.noCheck = noCheck;
        init(json);
    }

	public GetIntroRe(JSONObject json) throws Exception {
		_T = 3224;
		_CL = "Special\\Skaistakiemirkli__GetIntroRe";
		init(json);
	}

	public static GetIntroRe cast(JSONObject json) throws Exception {
		GetIntroRe struct = null;
		if(json != null && json.has("_t")){
			// optInt gives 0 for a non-numeric "_t", so such input also returns null rather than
			// throwing.
			if (json.optInt("_t")!=3224) return null;
			struct = new GetIntroRe(json);
		}
		return struct;
	}

	/**
	 * Initiates object fields from JSON object
	 * @param json
	 * @throws Exception
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (noCheck==false && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
				
		// isNull is true both for a missing key and for JSON null, so either case leaves the field
		// null instead of false.
		follow = json.isNull("follow")?null: json.optBoolean("follow");
		say = json.isNull("say")?null: json.optBoolean("say");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

        // A null Boolean goes to put(String, Object), which removes the key, so the key is left
        // out rather than written as null.
        json.put("follow", follow);

        json.put("say", say);

		return json;
	}
}
