/*
 * Requests a single item by id under "_t" 4415 and builds an Item from the reply.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {

	public GetItem() { _T = 4415; _CL = "Zinas__GetItem"; }

	public Integer id;

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new Item(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Item> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null id is dropped from the JSON rather than sent, since org.json removes keys put
		// with null.
		result.put("id", id);
		return result;
	}

}
