package lv.zentabex.api.d.ejietsenot.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Mole extends ApiStruct {

	public boolean noCheck = false;

  public UserDefault user;

  /**
   * Empty constructor. 
   */
  public Mole(){
    _T = 5561;
    _CL = "D\\Ejietsenot__Mole";
  }

	/**
	 * <p><code>Mole</code> constructor to create a valid object with JSON data.</p>
	 *
	 * @param obj JSON object to parse
	 * @param noCheck If <code>true</code>, non-matching types are ignored
	 */
	public Mole(JSONObject obj, boolean noCheck) throws Exception {
		_T = 5561;
		_CL = "D\\Ejietsenot__Mole";
		this.noCheck = noCheck;
		// noCheck must be set before init, which reads it to decide whether a type mismatch
		// throws.
		init(obj);
	}

	/**
	 * <p><code>Mole</code> constructor to create a valid object with JSON data. Doesn't ignore
	 * non-matching types</p>
	 *
	 * @param obj JSON object to parse
	 */

	public Mole(JSONObject obj) throws Exception {
		_T = 5561;
		_CL = "D\\Ejietsenot__Mole";
		init(obj);
	}

	/**
	 * <p>Cast JSON object to Mole structure</p>
	 *
	 * @param obj JSON object to parse
	 * @return Mole structure OR null if <code>obj</code> is null, untyped or of another type
	 */
	public static Mole cast(JSONObject obj) throws Exception {
		Mole res = null;
		// Unlike init, cast returns null for an untyped object instead of parsing it.
		if (obj == null || !obj.has("_t")) return res;

		if (obj.optInt("_t") == 5561) {
			res = new Mole(obj);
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

		// user stays null when the key is missing or holds JSON null.
		if (obj.has("user") && !obj.isNull("user")) {
			user = new UserDefault(obj.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);

		
		// With user null, put removes the key, so the output has no user entry rather than JSON
		// null.
		if (user == null) {
			obj.put("user", user);
		} else {
			obj.put("user", user.toJSON());
		}
		return obj;
	}

}
