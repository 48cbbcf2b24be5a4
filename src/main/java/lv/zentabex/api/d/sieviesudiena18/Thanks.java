/*
 * Sends a single id with type tag 3755 and reads the reply as a Status.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {
    public Integer id;
    public Thanks() {
        _T = 3755;
        _CL = "D\\Sieviesudiena18__Thanks";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Status(obj);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        // A null id is left out of the request, since org.json removes a key whose value is null.
        obj.put("id", id);
        return obj;
    }
}
