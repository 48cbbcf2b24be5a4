/*
 * Builds a paged search request from query, count and pg and reads the reply as Movies. toJSON
 * puts the type code and the three fields onto the base JSON, and _re wraps the reply in a Movies
 * object stored in re.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.Movies;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<Movies> {

    public String query;
    public Integer count;
    public Integer pg;

    public Search() {
        _T = 541;
        _CL = "Kino__Search";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Movies(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Movies> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If count, pg or query is left null it is omitted from the JSON, since JSONObject.put
        // removes a key set to null.
        json.put("count", this.count);
        json.put("pg", this.pg);
        json.put("query", this.query);
        return json;
    }
}
