/*
 * Request for Gallery__GetItem that asks for a single pid and wraps the reply JSON in an Item.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {
	{
		_T = 0x0cc5;
		_CL = "Gallery__GetItem";
	}

	public Integer pid; // id пикчи

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new Item(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Item> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// A null pid removes the key, so the request then carries no pid at all.
		jo.put("pid", pid);
		return jo;
	}
}
