/*
 * Request with type code 423 that sends gid and parses the reply into a ListItem stored in re.
 * setOnSuccessListener keeps a callback typed to ListItem.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.ListItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGiftData extends ApiMethod<ListItem> {
	public Integer gid;

	public GetGiftData() {
		_T = 423;
		this._CL = "Gifts__GetGiftData";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new ListItem(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ListItem> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null gid is omitted from the body.
		json.put("gid", gid);
		return json;
	}
}
