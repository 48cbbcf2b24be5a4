/*
 * Builds a paged item request with count and pg and parses the reply into GetItemsRe. It has no
 * filter field, so only _T and _CL set it apart from Regional.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Saved extends ApiMethod<GetItemsRe> {
    public Integer count;
    public Integer pg;

    public Saved() {
        _T = 4426;
        _CL = "Zinas__Saved";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetItemsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The base JSON comes first, then _t, count and pg; put replaces any earlier value under
        // the same key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        return json;
    }
}
