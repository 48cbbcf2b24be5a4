package lv.zentabex.api.d.ejietsenot.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Standings extends ApiStruct {

	public boolean noCheck = false;

  public java.lang.Integer diff;

  public UserDefault enemy;

  public java.lang.Integer place;

  public java.lang.Integer points;

  /**
   * Empty constructor. 
   */
  public Standings(){
    _T = 5567;
    _CL = "D\\Ejietsenot__Standings";
  }

	/**
	 * <p><code>Standings</code> constructor to create a valid object with JSON data.</p>
	 *
	 * @param obj JSON object to parse
	 * @param noCheck If <code>true</code>, non-matching types are ignored
	 */
	public Standings(JSONObject obj, boolean noCheck) throws Exception {
		_T = 5567;
		_CL = "D\\Ejietsenot__Standings";
		this.noCheck = noCheck;
		// noCheck must be set before init, which reads it to decide whether a type mismatch
		// throws.
		init(obj);
	}

	/**
	 * <p><code>Standings</code> constructor to create a valid object with JSON data. Doesn't ignore
	 * non-matching types</p>
	 *
	 * @param obj JSON object to parse
	 */

	public Standings(JSONObject obj) throws Exception {
		_T = 5567;
		_CL = "D\\Ejietsenot__Standings";
		init(obj);
	}

	/**
	 * <p>Cast JSON object to Standings structure</p>
	 *
	 * @param obj JSON object to parse
	 * @return Standings structure OR null if <code>obj</code> is null, untyped or of another type
	 */
	public static Standings cast(JSONObject obj) throws Exception {
		Standings res = null;
		// Unlike init, cast returns null for an untyped object instead of parsing it.
		if (obj == null || !obj.has("_t")) return res;

		if (obj.optInt("_t") == 5567) {
			res = new Standings(obj);
		}
		return res;
	}

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;

		if (!noCheck && obj.has("_t")) {
			if (obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// A missing or null diff, place or points reads as 0, not null.
		diff = obj.optInt("diff");
		// enemy stays null when the key is missing or holds JSON null.
		if (obj.has("enemy") && !obj.isNull("enemy")) {
			enemy = new UserDefault(obj.optJSONObject("enemy"));
		}
		place = obj.optInt("place");
		points = obj.optInt("points");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);

		obj.put("diff", diff);

		// With enemy null, put removes the key, so the output has no enemy entry rather than JSON
		// null.
		if (enemy == null) {
			obj.put("enemy", enemy);
		} else {
			obj.put("enemy", enemy.toJSON());
		}

		obj.put("place", place);
		obj.put("points", points);
		return obj;
	}

}
