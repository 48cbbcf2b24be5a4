/*
 * Maps one battle record between a JSON object and public fields: constructors set the type code
 * and call init, cast decides whether to build at all, and toJSON writes the fields back under the
 * same keys.
 */
package lv.zentabex.api.d.lieldienas17.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Battle extends ApiStruct
{
	/** User User */
	public User opponent;

	/** int timestamp */
	public Integer ts;

	/** int who won */
	public Integer winner;


	public boolean noCheck = false;



	public Battle() {
		_T = 2994;
		_CL = "D\\Lieldienas17__Battle";
	}

	public Battle(JSONObject data, boolean noCheck) throws Exception {
		_T = 2994;
		_CL = "D\\Lieldienas17__Battle";

		// Set before init, which reads it to decide whether a mismatched "_t" throws.
		this.noCheck = noCheck;
		init(data);
	}

	public Battle(JSONObject data) throws Exception {
		_T = 2994;
		_CL = "D\\Lieldienas17__Battle";

		init(data);
	}

	/**
	 * Yields null for null input, for input without "_t", or when "_t" is not 2994; {"_t":2994}
	 * builds a Battle, while {"ts":5} gives null.
	 */
	public static Battle cast(JSONObject data) throws Exception{
		Battle u = null;

		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2994)
				return null;
			else u = new Battle(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		if(data.has("opponent") && !data.isNull("opponent")){
			opponent = User.cast(data.optJSONObject("opponent"));
		}

		// optInt turns a missing or non-numeric value into 0, so ts and winner are never null
		// after init on non-null data.
		ts = data.optInt("ts");

		winner = data.optInt("winner");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		if(opponent == null) jso.put("opponent", opponent);
		else jso.put("opponent", opponent.toJSON());

		jso.put("ts", ts);

		jso.put("winner", winner);

		return jso;
	}
}
