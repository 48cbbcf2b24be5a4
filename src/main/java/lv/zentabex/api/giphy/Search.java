package lv.zentabex.api.giphy;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.giphy.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {

    /** Constructor of class; Specified variables and API methods */
    public Search() {
        _T = 2757;
        _CL = "Giphy__Search";

    }

    /**
     * When null, put removes the key, so the request carries no page at all.
     */
    @Nullable
    public Integer pg;

    public String query;

    /** Parse method response */
    @Override
    public void _re(JSONObject response) throws Exception {
        // A response tagged other than 2759 makes the SearchRe constructor throw.
        re = new SearchRe(response);
    }

    /** Set method response callback */
    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> listener) {
        this.successListener = listener;
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("pg",pg);
        obj.put("query",query);
        return obj;
    }
}
