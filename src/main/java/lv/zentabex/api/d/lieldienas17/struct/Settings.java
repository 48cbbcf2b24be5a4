/*
 * Holds an age range, two boolean flags and an integer sex value, filled from JSON by init and
 * written back by toJSON under the same keys.
 */
package lv.zentabex.api.d.lieldienas17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct
{
	/** int age from */
	public Integer age_from;

	/** int age to */
	public Integer age_to;

	/** bool */
	public Boolean free;

	/** bool */
	public Boolean frfr;

	/** int */
	public Integer sex;


	public boolean noCheck = false;



	public Settings() {
		_T = 2983;
		_CL = "D\\Lieldienas17__Settings";
	}

	public Settings(JSONObject data, boolean noCheck) throws Exception {
		_T = 2983;
		_CL = "D\\Lieldienas17__Settings";

		this.noCheck = noCheck;
		init(data);
	}

	public Settings(JSONObject data) throws Exception {
		_T = 2983;
		_CL = "D\\Lieldienas17__Settings";

		init(data);
	}

	public static Settings cast(JSONObject data) throws Exception{
		Settings u = null;

		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2983)
				return null;
			else u = new Settings(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		// With noCheck false, input tagged {"_t":2985} throws here, while input with no "_t"
		// passes and every missing int reads as 0.
		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// Missing age bounds become 0, so {"age_to":30} gives the range 0 to 30.
		age_from = data.optInt("age_from");

		age_to = data.optInt("age_to");

		// Flags stay null for a missing key or JSON null, so toJSON drops them, while the ints
		// always come back as numbers.
		free = (data.isNull("free") ? null : data.optBoolean("free", false));

		frfr = (data.isNull("frfr") ? null : data.optBoolean("frfr", false));

		sex = data.optInt("sex");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		jso.put("age_from", age_from);

		jso.put("age_to", age_to);

		jso.put("free", free);

		jso.put("frfr", frfr);

		jso.put("sex", sex);

		return jso;
	}
}
