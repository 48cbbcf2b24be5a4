/*
 * Builds a request that deletes a post identified by gid, sent with _t code 2206; _re parses the
 * reply into a Status.
 */
package lv.zentabex.api.d.vasarasfestivals;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePost extends ApiMethod<Status> {

    public Integer gid;

    public DeletePost() {
        _T = 2206;
        _CL = "D\\Vasarasfestivals__DeletePost";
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

        // A null gid is dropped by JSONObject.put, so the request then carries no gid key at all.
        jObj.put("gid", gid);

        return jObj;
    }
}
