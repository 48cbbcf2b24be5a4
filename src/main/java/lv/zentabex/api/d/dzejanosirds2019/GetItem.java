/*
 * Requests a single item by id and parses the reply directly into an Item rather than a wrapper
 * object.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2019.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\GetItem
 * request
 */
public class GetItem extends ApiMethod<Item> {
    public Integer id;

    public GetItem() {
        _T = 4709;
        _CL = "D\\Dzejanosirds2019__GetItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The one-argument Item constructor keeps the type check on, so a reply tagged with any
        // "_t" other than 4681 throws instead of yielding an Item.
        re = new Item(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // A null id is dropped by put rather than sent as JSON null.
        ret.put("id",id);
        return ret;
    }
}
