/*
 * Request for a search method tagged 1062. Callers fill the public fields, and toJSON serialises
 * them over the base request JSON. When a response is handled, _re turns it into an AllRe, the
 * type the success listener receives.
 */
package lv.zentabex.api.search;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.search.struct.AllRe;

import org.json.JSONException;
import org.json.JSONObject;

public class All extends ApiMethod<AllRe> {

    public Boolean autocomplete;

    public Integer count;

    public Integer pg;

    public String query;

    @Nullable
    public Integer type;

    public All() {
        super();
        _T = 1062;
        _CL = "Search__All";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new AllRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AllRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Fields left null, such as an unset type, are omitted from the request, because put with
        // null removes the key.
        json.put("autocomplete", autocomplete);
        json.put("count", count);
        json.put("pg", pg);
        json.put("query", query);
        json.put("type", type);
        return json;
    }

}
