/*
 * Carries two integer counters, mega and radar, read from and written to a JSONObject tagged with
 * "_t" 3424. cast accepts only JSON whose "_t" equals that number. The constructors skip that
 * filter; instead init throws on a mismatch unless noCheck is set.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class BonusCheckRe extends lv.zentabex.api.ApiStruct {

	public java.lang.Integer mega;
	public java.lang.Integer radar;

	public BonusCheckRe() {
		_T = 3424;
        _CL = "D\\Kugukaujas__BonusCheckRe";
    }

	public BonusCheckRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 3424;
        _CL = "D\\Kugukaujas__BonusCheckRe";
		this.noCheck = noCheck;
		init(json);
	}

	public BonusCheckRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 3424;
        _CL = "D\\Kugukaujas__BonusCheckRe";
		init(json);
	}

	public static BonusCheckRe cast(org.json.JSONObject json) throws java.lang.Exception {
		BonusCheckRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 3424) {
				return null;
			}
			result = new BonusCheckRe(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			// optInt turns a missing or non-numeric key into 0, so after init with non-null JSON
			// neither field is null. A reply without "radar" reads as radar 0.
			mega = json.optInt("mega");
			radar = json.optInt("radar");
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("mega", mega);
		result.put("radar", radar);
		return result;
	}
}
