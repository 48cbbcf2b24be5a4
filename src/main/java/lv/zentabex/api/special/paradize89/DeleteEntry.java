/*
 * Request with type code 3298 that sends an id and parses the reply into a Status.
 */
package lv.zentabex.api.special.paradize89;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteEntry extends ApiMethod<Status> {
    /**
     * Sent as "id". When it is null, put removes the key, so no id is sent at all.
     */
    public Integer id;

    public DeleteEntry() {
        _T = 3298;
        _CL = "Special\\Paradize89__DeleteEntry";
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
