/*
 * Builds a request that sends one id and reads the reply as a Status. The constructor sets _T and
 * _CL, toJSON adds _t and id to the base JSON, and _re wraps the response into re.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Recommend extends ApiMethod<Status> {
    public Integer id;

    public Recommend() {
        _T = 4416;
        _CL = "Zinas__Recommend";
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
        json.put("id", id);
        return json;
    }
}
