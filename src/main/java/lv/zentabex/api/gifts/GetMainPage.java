/*
 * Request with type code 404 that sends two nullable Integer fields, count and fr. The reply is
 * parsed into a GetMainPageRe stored in re.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetMainPageRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMainPage extends ApiMethod<GetMainPageRe> {
	@Nullable
	public Integer count;
	@Nullable
	public Integer fr;

	public GetMainPage() {
		_T = 404;
		this._CL = "Gifts__GetMainPage";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetMainPageRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMainPageRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Either field may be left null. org.json then removes the key, so the request carries
		// only the values that were set.
		json.put("count", count);
		json.put("fr", fr);
		return json;
	}
}
