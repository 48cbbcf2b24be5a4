package lv.zentabex.api.d.advente2022;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2022.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Claim extends ApiMethod<ClaimRe> {
	public Integer day;
	/**
	 * Optional: when data is null, put() in toJSON removes the key, so the request then has no
	 * data field at all.
	 */
	public @Nullable Integer data;

	public Claim() {
		_T = 5881;
		_CL = "D\\Advente2022__Claim";
	}

	/**
	 * Parses the response.
	 * @param json The JSON Response
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new ClaimRe(json);
	}

	/**
	 * Sets the listener that receives the parsed response.
	 * @param onSuccessListener Returning event listener
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<ClaimRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	/**
	 * Constructs a JSON from remote class representation
	 * @return JSON object to transfer
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// Put after super.toJSON(), so this type id overrides any "_t" the base class already
		// wrote.
		json.put("_t", _T);
		json.put("data", data);
		json.put("day", day);

		return json;
	}

}
