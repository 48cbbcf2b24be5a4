/*
 * Takes only a page number "pg", with type number 5415; _re turns the given object into an
 * ItemList of Item entries plus "pgs".
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.ItemList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<ItemList> {
    public Integer pg;

    public GetOutbox() {
        this._T = 5415;
        this._CL = "D\\Sieviesudiena21__GetOutbox";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new ItemList(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ItemList> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("pg", this.pg);
        return json;
    }
}
