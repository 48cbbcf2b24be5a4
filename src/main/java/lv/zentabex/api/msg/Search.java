/*
 * Builds a message search request. toJSON adds pg, query and uid to the base object along with
 * method number 209, and _re wraps the response in a SearchRe.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {

    /**
     * The page number.
     */
    @Nullable
    public Integer pg;

    /**
     * The search query.
     */
    public String query;

    @Nullable
    public Integer uid;

    public Search() {
        _T = 209;
        _CL = "Msg__Search";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new SearchRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("pg", pg);
        // query is not marked nullable, but a null query is still quietly omitted by org.json here
        // instead of raising an error.
        data.put("query", query);
        data.put("uid", uid);
        return data;
    }
}
