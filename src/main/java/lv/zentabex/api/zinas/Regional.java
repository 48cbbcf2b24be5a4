/*
 * Builds a paged item request with only count and pg. It shares GetItemsRe parsing with the other
 * feed calls and differs from them by the _T and _CL values set in the constructor.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Regional extends ApiMethod<GetItemsRe> {
    public Integer count;
    public Integer pg;

    public Regional() {
        _T = 4425;
        _CL = "Zinas__Regional";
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
        // Starts from the base class JSON and adds _t after it, so put replaces any _t the base
        // already wrote.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        return json;
    }
}
