/*
 * Converts an object between JSON and fields for two member counts, a popup text and a show flag.
 * init reads the fields, toJSON writes them, and cast returns an instance only when "_t" is 1315.
 */
package lv.zentabex.api.d.malaizija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetIntroRe struct
 *
 */
public class GetIntroRe extends ApiStruct {
	public Integer	 freeMembers;
	public Integer	 paidMembers;
	public String	 popup;
	public Boolean	 showIntro;
	public boolean noCheck = false;

	public GetIntroRe() {
		this._T = 1315;
		this._CL = "D\\Malaizija__GetIntroRe";
	}

	/**
	 * The flag is assigned before init, because init consults it when comparing "_t".
	 */
	public GetIntroRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1315;
		this._CL = "D\\Malaizija__GetIntroRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	public GetIntroRe(JSONObject data) throws Exception {
		this._T = 1315;
		this._CL = "D\\Malaizija__GetIntroRe";
		this.init(data);
	}

	public static GetIntroRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1315) return null;
			return new GetIntroRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		// A differing "_t" throws unless noCheck is set; with no "_t" the data is read as is.
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// Counts default to 0 when missing, so a response without them cannot be told apart from
		// one that sends zeros.
		this.freeMembers = data.optInt("freeMembers");
		this.paidMembers = data.optInt("paidMembers");
		if(data.has("popup") && !data.isNull("popup")) this.popup = data.optString("popup", null);
		// showIntro keeps three states: true, false, or null when the value is missing or JSON
		// null.
		this.showIntro = !data.isNull("showIntro")?data.optBoolean("showIntro"):null;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("freeMembers",   this.freeMembers);
		data.put("paidMembers",   this.paidMembers);
		// A null popup or showIntro is dropped from the output by org.json's put, while the counts
		// are always present after init.
		data.put("popup",   this.popup);
		data.put("showIntro",   this.showIntro);
		return data;
	}
}
