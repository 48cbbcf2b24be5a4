/*
 * Builds the "Pages__Following" request: the constructor sets _T and _CL, toJSON adds "_t" and the
 * optional uid to the parent's JSON, and _re turns the reply into a ListRe.
 */
package lv.zentabex.api.pages;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Following extends Pg<ListRe> {

    // uid     Optional
    @Nullable
    public Integer uid;
    
    public Following() {
        _T = 260;
        _CL = "Pages__Following";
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
        // With uid left null, put removes the key, so the request carries only the parent's keys
        // and "_t".
        result.put("uid", uid);
        return result;
    }
}
