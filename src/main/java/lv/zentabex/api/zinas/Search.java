/*
 * Builds a paged search request. toJSON sends term with count and pg on top of the base JSON and
 * _t, and _re parses the reply into GetItemsRe held in re.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<GetItemsRe> {
    public Integer count;
    public Integer pg;
    public String term;

    public Search() {
        _T = 4440;
        _CL = "Zinas__Search";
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
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        // term is not trimmed or checked. An empty string is sent as is, while null removes the
        // key.
        json.put("term", term);
        return json;
    }
}
