/*
 * Requests one page of the top list, optionally limited by the friends flag, and parses the reply
 * into a GetTopRe. Both parameters are sent by toJSON.
 */
package lv.zentabex.api.special.dzivesplans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.dzivesplans.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get top list page
 */
public class GetTop extends ApiMethod<GetTopRe> {

    /**
     * Written as "friends"; null leaves the key out of the request.
     */
    public Boolean friends;
    /**
     * Written as "pg"; a null page omits the key because put removes null entries.
     */
    public Integer pg;

    public GetTop() {
        _T = 2281;
        _CL = "Special\\Dzivesplans__GetTop";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetTopRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        jsonStruct.put("friends", friends);
        jsonStruct.put("pg", pg);

        return jsonStruct;
    }
}
