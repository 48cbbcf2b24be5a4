/*
 * Builds a request with _t code 2136 that removes the post named by id, keyed as id rather than
 * gid or pid, and parses the reply into a Status.
 */
package lv.zentabex.api.d.vasarasfestivals;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemovePost extends ApiMethod<Status> {
    public Integer id;

    public RemovePost() {
        _T = 2136;
        _CL = "D\\Vasarasfestivals__RemovePost";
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

        // A null id is left out of the JSON, because put removes null values.
        jObj.put("id", id);

        return jObj;
    }
}
