/*
 * Request that fetches one item by id; toJSON sends "_t" and id, and _re builds an Item from the
 * reply object.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {
    public Integer id;

    public GetItem() {
        _T = 2358;
        _CL = "D\\Dzejanosirds__GetItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        // Any exception from the Item constructor propagates out of _re, since the method declares
        // throws Exception.
        this.re = new Item(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("id", this.id);
        return o;
    }
}
