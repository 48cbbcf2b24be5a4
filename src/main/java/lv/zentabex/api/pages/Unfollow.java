/*
 * Builds an unfollow request: toJSON adds "_t" and id to the parent's JSON, and _re reads the
 * reply as a Status, matching the listener type set in setOnSuccessListener.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unfollow a page
 */
public class Unfollow extends ApiMethod<Status> {

    public Integer id;
    
    public Unfollow() {
        _T = 1193;
        _CL = "Pages__Unfollow";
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
        // If id is null, put drops the key, so the JSON has no "id" entry.
        result.put("id", id);
        return result;
    }
}
