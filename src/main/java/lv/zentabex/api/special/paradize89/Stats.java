/*
 * Request with type code 3213 that sends the kw value and parses the reply into a Status.
 */
package lv.zentabex.api.special.paradize89;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<Status> {
    /**
     * A null kw is not sent, because put removes a key whose value is null.
     */
    public String kw;

    public Stats() {
        _T = 3213;
        _CL = "Special\\Paradize89__Stats";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw", kw);
        return json;
    }
}
