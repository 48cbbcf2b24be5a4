/*
 * Request tagged 5398 that sends an age range, a noFr flag and a sex value, and parses the reply
 * into a base Status object.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<Status> {

    public Integer age_from;
    public Integer age_to;
    public Boolean noFr;
    public Integer sex;

    {
        _T = 5398;
        _CL = "D\\Dodrozi__SendMega";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // age_from and age_to are sent exactly as set, and any field left null is dropped from the
        // request instead of being written as JSON null.
        object.put("age_from", age_from);
        object.put("age_to", age_to);
        object.put("noFr", noFr);
        object.put("sex", sex);
        return object;
    }
}
