/*
 * Builds a remote call that asks for one item by id: toJSON adds the type code and id to the base
 * body, and _re parses the reply into an Item kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2017.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {
    public Integer id;

    public GetItem() {
        super();
        _T = 3562;
        _CL = "D\\Dzejanosirds2017__GetItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Parsing happens in the Item constructor, so any exception it throws passes out of _re
        // uncaught.
        re = new Item(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        return json;
    }
}
