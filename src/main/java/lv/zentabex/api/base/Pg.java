/*
 * Abstract paged request base that sends count and pg with its type tag and parses no result,
 * leaving re null after any response.
 */
package lv.zentabex.api.base;

import lv.zentabex.api.ApiMethod;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Pg<T> extends ApiMethod<T> {
    public Integer count; 
    public Integer pg; 

    public Pg() {
        _T = 27; 
        _CL = "Base__Pg";

    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null; 
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null count or pg is dropped from the JSON by org.json rather than written as null.
        json.put("count", count);
        json.put("pg", pg);

        return json;
    }
}
