/*
 * Builds a follow request: toJSON adds "_t" and id to the parent's JSON, and _re reads the reply
 * as a Status that setOnSuccessListener's listener type matches.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follow page
 */
public class Follow extends ApiMethod<Status> {

    public Integer id;
    
    public Follow() {
        _T = 1192;
        _CL = "Pages__Follow";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new Status(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // A null id is dropped by put, so the JSON then has no "id" key at all.
        result.put("id", id);
        return result;
    }
}
