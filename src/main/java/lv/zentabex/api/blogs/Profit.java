/*
 * Requests profit data as a ProfitRe result. The optional uid selects a user. When uid is null the
 * key is left out entirely, so the server gets a request with no user id.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.ProfitRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Profit extends ApiMethod<ProfitRe> {

    public Profit() {
        _T = 1918;
        _CL = "Blogs__Profit";
    }

    /**
     * Lietotāja ID
     */
    @Nullable public Integer uid;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new ProfitRe(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ProfitRe> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // JSONObject.put with a null uid removes the key. For example, uid = 42 sends "uid":42,
        // while uid = null sends nothing for that key.
        json.put("uid", uid);
        return json;
    }
}
