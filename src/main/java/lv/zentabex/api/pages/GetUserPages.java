/*
 * Builds the "Pages__GetUserPages" request: the constructor sets _T and _CL, toJSON adds "_t" and
 * the optional uid to the parent's JSON, and _re turns the reply into a ListRe.
 */
package lv.zentabex.api.pages;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user's pages
 */
public class GetUserPages extends Pg<ListRe> {

    // uid     Optional
    @Nullable
    public Integer uid;
    
    public GetUserPages() {
        _T = 1191;
        _CL = "Pages__GetUserPages";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new ListRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // When uid is null, put removes the key, so the request then has only the parent's keys
        // plus "_t".
        result.put("uid", uid);
        return result;
    }
}
