/*
 * Request with type code 3214 that sends an id and parses the reply into a Status.
 */
package lv.zentabex.api.special.paradize89;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleLike extends ApiMethod<Status> {
    /**
     * Sent as "id". A null value makes put remove the key, so the body then holds only "_t" and
     * what super.toJSON adds.
     */
    public Integer id;

    public ToggleLike() {
        _T = 3214;
        _CL = "Special\\Paradize89__ToggleLike";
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
        json.put("id", id);
        return json;
    }
}
