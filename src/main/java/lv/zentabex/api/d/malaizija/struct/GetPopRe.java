/*
 * Reads and writes the single text field popKW, with the same "_t" type-code guard (1513) as the
 * other structs here.
 */
package lv.zentabex.api.d.malaizija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetPopRe struct
 *
 */
public class GetPopRe extends ApiStruct {
	public String	 popKW;
	public boolean noCheck = false;

	public GetPopRe() {
		this._T = 1513;
		this._CL = "D\\Malaizija__GetPopRe";
	}

	/**
	 * Setting noCheck here lets init accept data whose "_t" differs from 1513.
	 */
	public GetPopRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1513;
		this._CL = "D\\Malaizija__GetPopRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	public GetPopRe(JSONObject data) throws Exception {
		this._T = 1513;
		this._CL = "D\\Malaizija__GetPopRe";
		this.init(data);
	}

	/**
	 * Returns null unless data carries a "_t" equal to 1513.
	 */
	public static GetPopRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1513) return null;
			return new GetPopRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// popKW is left null for an absent or JSON null value; optString turns any other value
		// into its text.
		if(data.has("popKW") && !data.isNull("popKW")) this.popKW = data.optString("popKW", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null popKW leaves the key out, because org.json removes keys put with null.
		data.put("popKW",   this.popKW);
		return data;
	}
}
