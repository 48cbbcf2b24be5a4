/*
 * Requests one page of items, filtered by type, and parses the reply into GetItemsRe, which holds
 * the parsed item list and the page count pgs.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pavari.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe> {

    public Integer pg;

    public Integer type;

    public GetItems(){
        this._T = 3441;
        this._CL = "D\\Pavari__GetItems";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new GetItemsRe(obj);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Both pg and type are Integers; either one left null is omitted from the request, because
        // put removes a key when given null.
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }
}
