/*
 * Describes a request for a single ad by id. _re parses the JSON reply into an Item, and toJSON
 * sends the type marker with the id, which is left out when null because JSONObject.put drops null
 * values.
 */
package lv.zentabex.api.miniads;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.miniads.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {
	public Integer id;

	public GetItem() {
		_T = 117;

		_CL = "Miniads__GetItem";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Item(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Item> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("id", id);

		return json;
	}
}
