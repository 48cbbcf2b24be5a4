/*
 * Sends a query string under "query", plus this class's _T under "_t", on top of the base
 * ApiMethod fields, and parses the reply into a SearchTopDomainsRe.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.SearchTopDomainsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchTopDomains extends ApiMethod<SearchTopDomainsRe> {
    public String query;


    public SearchTopDomains() {
        _T = 2809;
        _CL = "Say__SearchTopDomains";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new SearchTopDomainsRe(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<SearchTopDomainsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null query removes the key instead of sending JSON null, following org.json put
        // semantics.
        json.put("query", query);
        return json;
    }
}
