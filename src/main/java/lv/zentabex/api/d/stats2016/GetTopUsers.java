/*
 * Builds a request for a ranked user list selected by an integer type. On success _re parses the
 * reply into a TopUsers struct.
 */
package lv.zentabex.api.d.stats2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2016.struct.TopUsers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API METHOD
 */
public class GetTopUsers extends ApiMethod<TopUsers> {
    /**
     * Integer
     */
    public Integer type;

    public GetTopUsers() {
        _T = 2671;
        _CL = "D\\Stats2016__GetTopUsers";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TopUsers> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        // Any exception from the TopUsers constructor leaves _re, so re is only set when parsing
        // succeeds.
        re = new TopUsers(result);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // type is a boxed Integer with no default. If it is never set, org.json drops the "type"
        // key from the request.
        json.put("type", type);

        return json;
    }
}
