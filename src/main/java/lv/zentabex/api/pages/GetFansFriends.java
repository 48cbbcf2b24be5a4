/*
 * Builds the "Pages__GetFansFriends" request on Pg: toJSON adds "_t" and bid to the parent's JSON,
 * and _re parses the reply into Fans, the same result type GetFans uses.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.Fans;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get a list of user's friends who are fans of a page
 */
public class GetFansFriends extends Pg<Fans> {

    public Integer bid;
    
    public GetFansFriends() {
        _T = 1252;
        _CL = "Pages__GetFansFriends";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new Fans(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Fans> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // put drops the key when bid is null, so the request then has no "bid" entry.
        result.put("bid", bid);
        return result;
    }
}
