/*
 * Builds a single-page lookup: toJSON adds "_t" and bid to the parent's JSON, and _re parses the
 * reply into a UserBusiness, the type setOnSuccessListener expects.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get information of requested page
 */
public class Get extends ApiMethod<UserBusiness> {

    public Integer bid;
    
    public Get() {
        _T = 267;
        _CL = "Pages__Get";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new UserBusiness(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserBusiness> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // bid is not checked here; if it is null, put leaves the "bid" key out.
        result.put("bid", bid);
        return result;
    }
}
