package lv.zentabex.api.d.ejietsenot.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

	public boolean noCheck = false;

  public java.lang.Integer age_from;

  public java.lang.Integer age_to;

  public Image customImage;

  public java.lang.Boolean frfr;

  public java.lang.Integer sex;

  /**
   * Empty constructor. 
   */
  public Settings(){
    _T = 5564;
    _CL = "D\\Ejietsenot__Settings";
  }

	/**
	 * <p><code>Settings</code> constructor to create a valid object with JSON data.</p>
	 *
	 * @param obj JSON object to parse
	 * @param noCheck If <code>true</code>, non-matching types are ignored
	 */
	public Settings(JSONObject obj, boolean noCheck) throws Exception {
		_T = 5564;
		_CL = "D\\Ejietsenot__Settings";
		this.noCheck = noCheck;
		// noCheck must be set before init, which reads it to decide whether a type mismatch
		// throws.
		init(obj);
	}

	/**
	 * <p><code>Settings</code> constructor to create a valid object with JSON data. Doesn't ignore
	 * non-matching types</p>
	 *
	 * @param obj JSON object to parse
	 */

	public Settings(JSONObject obj) throws Exception {
		_T = 5564;
		_CL = "D\\Ejietsenot__Settings";
		init(obj);
	}

	/**
	 * <p>Cast JSON object to Settings structure</p>
	 *
	 * @param obj JSON object to parse
	 * @return Settings structure OR null if <code>obj</code> is null, untyped or of another type
	 */
	public static Settings cast(JSONObject obj) throws Exception {
		Settings res = null;
		if (obj == null || !obj.has("_t")) return res;

		if (obj.optInt("_t") == 5564) {
			res = new Settings(obj);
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

		// A missing or null age_from, age_to or sex reads as 0, not null.
		age_from = obj.optInt("age_from");
		age_to = obj.optInt("age_to");
		// customImage goes through Image.cast rather than a constructor. It stays null when the
		// key is missing or holds JSON null.
		if (obj.has("customImage") && !obj.isNull("customImage")) {
			customImage = Image.cast(obj.optJSONObject("customImage"));
		}
		// frfr stays null when the key is missing or holds JSON null, rather than becoming false.
		frfr = obj.isNull("frfr") ? null : obj.optBoolean("frfr");
		sex = obj.optInt("sex");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);

		obj.put("age_from", age_from);
		obj.put("age_to", age_to);

		// With customImage null, put removes the key, so no customImage entry is written.
		if (customImage == null) {
			obj.put("customImage", customImage);
		} else {
			obj.put("customImage", customImage.toJSON());
		}

		obj.put("frfr", frfr);
		obj.put("sex", sex);
		return obj;
	}

}
