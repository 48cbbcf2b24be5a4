/*
 * Request for Gallery__GetLoginPictures that sends only count and reuses GetItemsRe, the reply
 * type of GetItems, to parse the result.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLoginPictures extends ApiMethod<GetItemsRe> {
	{
		_T = 0x16a7;
		_CL = "Gallery__GetLoginPictures";
	}

	public Integer count; // Количество получаемых картинок

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetItemsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetItemsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// count is not @Nullable, yet a null here still just removes the key from the payload.
		jo.put("count", count);
		return jo;
	}
}
