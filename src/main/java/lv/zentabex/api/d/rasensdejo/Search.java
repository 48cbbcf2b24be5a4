/*
 * Request tagged 990 that sends a text parameter par and a page number pg. _re parses the reply
 * into a SearchRe stored in re, which is the type its success listener receives.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rasensdejo.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {



    /**      * #par
    * Value may be null      */
    public String par;



    /**      * #pg
    * Value may be null      */
    public Integer pg;

    public Search(){
        _T = 990;
        _CL = "D\\Rasensdejo__Search";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new SearchRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> listener) {
        // Stores the listener, overwriting any earlier one.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Either parameter left null is removed by put. A search can therefore be sent without par
        // or without pg, and those keys simply do not appear.
        data.put("par", par);
        data.put("pg", pg);
        return data;
    }
}
