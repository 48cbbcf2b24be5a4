/*
 * Carries a single wish string returned under type tag 3584; init reads it and toJSON writes it
 * back. cast gives null for null input, a missing "_t" or any other tag. The constructors parse
 * whatever they are given, checking the tag only when "_t" is present and noCheck is false.
 */
package lv.zentabex.api.d.svetkulentite2017.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class getWishRe extends ApiStruct
{
	public boolean noCheck = false;
    public String wish; //wish



	public getWishRe() {
		this._T = 3584;
		this._CL = "D\\Svetkulentite2017__getWishRe";
	}

	public getWishRe(final JSONObject data, boolean noCheck) throws Exception {
		this._T = 3584;
		this._CL = "D\\Svetkulentite2017__getWishRe";
		this.noCheck = noCheck;
		init(data);
	}
	public getWishRe(final JSONObject data) throws Exception {
		this._T = 3584;
		this._CL = "D\\Svetkulentite2017__getWishRe";
		init(data);
	}

	public static getWishRe cast(final JSONObject data) throws Exception {
		if (data != null && data.has("_t")) {
			if (data.optInt("_t") != 3584) return null;
			return new getWishRe(data);
		} else return null;
	}

	public void init(final JSONObject data) throws Exception {
		if (data != null) {
			if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			// The has and isNull checks keep wish null for missing or null values; a non-string
			// value such as 5 is turned into the text "5" by optString.
			if (data.has("wish") && !data.isNull("wish")) this.wish = data.optString("wish", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null wish leaves the key out of the output.
		data.put("wish", this.wish);
		return data;
	}

}
