/*
 * Builds a request that sends one id and reads the reply into a Status. It has the same shape as
 * Unsave and Recommend and differs only by its _T and _CL values.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Save extends ApiMethod<Status> {
    public Integer id;

    public Save() {
        _T = 4418;
        _CL = "Zinas__Save";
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
        // id is a boxed Integer, so if it is unset it is null and the key is omitted.
        json.put("id", id);
        return json;
    }
}
