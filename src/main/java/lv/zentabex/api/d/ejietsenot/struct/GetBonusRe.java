package lv.zentabex.api.d.ejietsenot.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBonusRe extends ApiStruct {

	public boolean noCheck = false;

  public java.lang.Integer bonus;

  public java.lang.Integer total;

  /**
   * Empty constructor. 
   */
  public GetBonusRe(){
    _T = 5555;
    _CL = "D\\Ejietsenot__GetBonusRe";
  }

	/**
	 * <p><code>GetBonusRe</code> constructor to create a valid object with JSON data.</p>
	 *
	 * @param obj JSON object to parse
	 * @param noCheck If <code>true</code>, non-matching types are ignored
	 */
	public GetBonusRe(JSONObject obj, boolean noCheck) throws Exception {
		_T = 5555;
		_CL = "D\\Ejietsenot__GetBonusRe";
		// noCheck must be set before init, which reads it to decide whether a type mismatch
		// throws.
		this.noCheck = noCheck;
		init(obj);
	}

	/**
	 * <p><code>GetBonusRe</code> constructor to create a valid object with JSON data. Doesn't ignore
	 * non-matching types</p>
	 *
	 * @param obj JSON object to parse
	 */

	public GetBonusRe(JSONObject obj) throws Exception {
		_T = 5555;
		_CL = "D\\Ejietsenot__GetBonusRe";
		init(obj);
	}

	/**
	 * <p>Cast JSON object to GetBonusRe structure</p>
	 *
	 * @param obj JSON object to parse
	 * @return GetBonusRe structure OR null if <code>obj</code> is null, untyped or of another type
	 */
	public static GetBonusRe cast(JSONObject obj) throws Exception {
		GetBonusRe res = null;
		// Unlike init, cast returns null for an untyped object instead of parsing it.
		if (obj == null || !obj.has("_t")) return res;

		if (obj.optInt("_t") == 5555) {
			res = new GetBonusRe(obj);
		}
		return res;
	}

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;

		// A missing _t passes. Only a present _t that differs from _T throws.
		if (!noCheck && obj.has("_t")) {
			if (obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// A missing or null bonus or total reads as 0, so an absent value cannot be told apart
		// from a real 0.
		bonus = obj.optInt("bonus");
		total = obj.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);

		
		obj.put("bonus", bonus);
		obj.put("total", total);
		return obj;
	}

}
