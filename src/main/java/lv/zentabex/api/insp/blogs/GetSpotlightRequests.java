/*
 * Requests one page of spotlight requests by pg and parses the reply into a SpotlightRequests
 * object.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.blogs.struct.SpotlightRequests;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSpotlightRequests extends ApiMethod<SpotlightRequests> {
    public Integer pg;

    public GetSpotlightRequests() {
        _T = 2022;
        _CL = "Insp\\Blogs__GetSpotlightRequests";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new SpotlightRequests(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // pg is a boxed Integer, so this call resolves to put(String, Object); if pg is null, the
        // key is removed rather than written as null.
        root.put("pg", pg);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SpotlightRequests> successListener) {
        this.successListener = successListener;
    }
}
