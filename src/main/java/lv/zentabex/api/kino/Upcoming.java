/*
 * Builds a paged request from pg and count, with no other input, and reads the reply as Movies.
 * toJSON adds the type code and both paging fields to the base JSON, and _re stores the parsed
 * Movies in re.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.Movies;

import org.json.JSONException;
import org.json.JSONObject;

public class Upcoming extends ApiMethod<Movies> {

    public Integer pg;
    public Integer count;

    public Upcoming() {
        _T = 432;
        _CL = "Kino__Upcoming";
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
        // A paging field that is left null is omitted rather than sent, since JSONObject.put
        // removes a key given a null value.
        json.put("count", this.count);
        json.put("pg", this.pg);
        return json;
    }
}
