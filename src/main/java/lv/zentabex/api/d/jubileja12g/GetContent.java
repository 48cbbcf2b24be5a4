package lv.zentabex.api.d.jubileja12g;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jubileja12g.struct.Content;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D/Jubileja12g/GetContent call.
 * Receives {@link Content}
 */
public class GetContent extends ApiMethod<Content> {

	/**
	 * Prepare the call.
	 */
	public GetContent(){
		_T = 1679;
		_CL = "D\\Jubileja12g__GetContent";
	}

	/**
	 * Parses the response into the {@link #re} field.
	 * @param json response internals
	 * @throws Exception if errors occur
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		// Uses the Content constructor, not cast: a response without "_t" still parses, and one
		// with a different "_t" throws instead of yielding null.
		re = new Content(json);
	}

	/**
	 * Receives exactly a received struct.
	 * Sets {@link ApiMethod#successListener} to onSuccess
	 * @param onSuccess
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<Content> onSuccess) {
		successListener = onSuccess;
	}

	/**
	 * Call to fill JSON object with data from this method class.
	 * @return Receive filled JSON object.
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		return json;
	}
}
