/*
 * Shared count, pg and query parameters for search requests. Subclasses add their own fields and
 * replace _re with a concrete parser, since this one leaves re null.
 */
package lv.zentabex.api.search;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Base<T> extends ApiMethod<T> {

    public Integer count;

    public Integer pg;

    @Nullable
    public String query;

    public Base() {
        super();
        _T = 3168;
        _CL = "Search__Base";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // _T is read at call time, so a subclass's code, assigned after this constructor ran, is
        // what gets written.
        json.put("_t", _T);

        json.put("count", count);
        json.put("pg", pg);
        json.put("query", query);
        return json;
    }

}
