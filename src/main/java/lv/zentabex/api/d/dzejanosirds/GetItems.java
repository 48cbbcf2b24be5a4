/*
 * Request for one page of items from a section; pg and section are written next to "_t", and _re
 * turns the reply into a GetItemsRe.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe> {
    public Integer pg;
    public String section;

    public GetItems() {
        _T = 2323;
        _CL = "D\\Dzejanosirds__GetItems";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new GetItemsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        // pg is an Integer, so leaving it null drops the key from the request instead of sending
        // 0.
        o.put("pg", this.pg);
        o.put("section", this.section);
        return o;
    }
}
