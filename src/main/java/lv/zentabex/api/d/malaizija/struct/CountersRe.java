/*
 * Carries two ticket counts between a JSONObject and Java fields. Constructors set the type code
 * and class string, then init reads the counts, and toJSON writes them back with the code under
 * "_t".
 */
package lv.zentabex.api.d.malaizija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CountersRe struct
 *
 */
public class CountersRe extends ApiStruct {
	public Integer	 freeGameTickets;
	public Integer	 paidGameTickets;
	public boolean noCheck = false;

	public CountersRe() {
		this._T = 1317;
		this._CL = "D\\Malaizija__CountersRe";
	}

	/**
	 * noCheck must be set before init, because init reads it to decide whether to skip the "_t"
	 * comparison.
	 */
	public CountersRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1317;
		this._CL = "D\\Malaizija__CountersRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	public CountersRe(JSONObject data) throws Exception {
		this._T = 1317;
		this._CL = "D\\Malaizija__CountersRe";
		this.init(data);
	}

	/**
	 * Returns null for null input, for input without "_t", or for a "_t" other than 1317, so
	 * probing an unknown object does not throw a type exception.
	 */
	public static CountersRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1317) return null;
			return new CountersRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		// The check runs only when "_t" is present; a missing "_t" is accepted.
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// optInt yields 0 for a missing or non-numeric key, so these fields are never null after
		// init.
		this.freeGameTickets = data.optInt("freeGameTickets");
		this.paidGameTickets = data.optInt("paidGameTickets");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("freeGameTickets", this.freeGameTickets);
		data.put("paidGameTickets", this.paidGameTickets);
		return data;
	}
}
