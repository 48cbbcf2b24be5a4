/*
 * Builds a request that carries a single id and reads its reply as Movies. toJSON adds the type
 * code and the id to the base JSON, and _re turns the reply into a Movies object in re.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.Movies;

import org.json.JSONException;
import org.json.JSONObject;

public class SimilarMovies extends ApiMethod<Movies> {

    public Integer id;

    public SimilarMovies() {
        _T = 435;
        _CL = "Kino__SimilarMovies";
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
        // A null id leaves no "id" key in the JSON, because JSONObject.put drops a key whose value
        // is null.
        json.put("id", this.id);
        return json;
    }
}
