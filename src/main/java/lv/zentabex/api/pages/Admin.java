/*
 * Builds the request for the "Pages__Admin" call: the constructor sets _T and _CL, toJSON adds
 * "_t" and uid to the parent's JSON, and _re wraps the reply in a ListRe.
 */
package lv.zentabex.api.pages;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Admin extends Pg<ListRe> {

    // uid     Optional
    @Nullable
    public Integer uid;
    
    public Admin() {
        _T = 265;
        _CL = "Pages__Admin";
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
        // JSONObject.put removes the key when given null, so an unset uid leaves no "uid" key in
        // the request.
        result.put("uid", uid);
        return result;
    }
}
