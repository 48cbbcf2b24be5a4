/*
 * Sends a paged text search made of query, page pg and an optional count, and parses the reply
 * into the say.struct Posts type.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<Posts> {
    /**
     * When null, "count" is left out of the request, since org.json removes keys that are put with
     * null.
     */
    @Nullable
    public Integer count;

    public Integer pg;

    public String query;


    public Search() {
        _T = 533;
        _CL = "Say__Search";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new Posts(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Posts> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // pg and query carry no @Nullable, but a null in either is likewise dropped instead of
        // being sent as JSON null.
        json.put("count", count);
        json.put("pg", pg);
        json.put("query", query);
        return json;
    }
}
