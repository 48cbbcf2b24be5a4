/*
 * Builds a request that takes back a like on the post given by pid, with _t code 2190, and parses
 * the reply into a Status. It matches LikePost except for that code.
 */
package lv.zentabex.api.d.vasarasfestivals;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlikePost extends ApiMethod<Status> {

    public Integer pid;

    public UnlikePost() {
        _T = 2190;
        _CL = "D\\Vasarasfestivals__UnlikePost";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);

        // A null pid is dropped from the JSON, because put removes null values.
        jObj.put("pid", pid);

        return jObj;
    }
}
