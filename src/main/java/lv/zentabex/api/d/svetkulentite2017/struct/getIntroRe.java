/*
 * Holds three optional flags from a response tagged 3579, read into nullable Booleans so that an
 * absent value stays distinct from false. init reads the flags and toJSON writes the same three
 * keys back. cast accepts only objects whose "_t" is exactly 3579.
 */
package lv.zentabex.api.d.svetkulentite2017.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class getIntroRe extends ApiStruct
{
	public Boolean follow; //follow
	public boolean noCheck = false;
    public Boolean ribbon; //ribbon
    public Boolean say; //say



	public getIntroRe() {
		this._T = 3579;
		this._CL = "D\\Svetkulentite2017__getIntroRe";
	}

	public getIntroRe(final JSONObject data, boolean noCheck) throws Exception {
		this._T = 3579;
		this._CL = "D\\Svetkulentite2017__getIntroRe";
		this.noCheck = noCheck;
		init(data);
	}
	public getIntroRe(final JSONObject data) throws Exception {
		this._T = 3579;
		this._CL = "D\\Svetkulentite2017__getIntroRe";
		init(data);
	}

	public static getIntroRe cast(final JSONObject data) throws Exception {
		if (data != null && data.has("_t")) {
			if (data.optInt("_t") != 3579) return null;
			return new getIntroRe(data);
		} else return null;
	}

	public void init(final JSONObject data) throws Exception {
		if (data != null) {
			if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			// A missing or null key gives null. Any other value goes through optBoolean, which
			// returns false when it cannot read a boolean; the number 1, for example, yields
			// false.
			this.follow = data.isNull("follow") ?  null : data.optBoolean("follow");
			this.ribbon = data.isNull("ribbon") ?  null : data.optBoolean("ribbon");
			this.say = data.isNull("say") ?  null : data.optBoolean("say");
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null flag is left out of the output, so a round trip keeps it absent rather than
		// turning it into false.
		data.put("follow", this.follow);
		data.put("ribbon", this.ribbon);
		data.put("say", this.say);
		return data;
	}

}
