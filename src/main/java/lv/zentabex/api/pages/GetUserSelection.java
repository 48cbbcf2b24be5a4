/*
 * Builds the "Pages__GetUserSelection" request: the constructor sets _T and _CL, toJSON adds "_t"
 * and the optional uid to the parent's JSON, and _re turns the reply into a ListRe.
 */
package lv.zentabex.api.pages;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get a list of pages selected by user
 */
public class GetUserSelection extends Pg<ListRe> {

    // uid     Optional
    @Nullable
    public Integer uid;
    
    public GetUserSelection() {
        _T = 1190;
        _CL = "Pages__GetUserSelection";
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
        // A null uid is dropped by put, so leaving it unset sends no "uid" key at all rather than
        // a null value.
        result.put("uid", uid);
        return result;
    }
}
