/*
 * Builds a request that sends a single rating value and parses the reply as a Status. toJSON
 * layers _t and rating onto the base JSON.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveRating extends ApiMethod<Status> {
    public Integer rating;

    public SaveRating() {
        _T = 5724;
        _CL = "Zinas__SaveRating";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // No range is checked here. Whatever Integer is set goes out as is, and null drops the
        // key.
        json.put("rating", rating);
        return json;
    }
}
