/*
 * Sends a single eventId and expects a Status back. The only differences from the other eventId
 * requests are its _T and _CL values.
 */
package lv.zentabex.api.event;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Close extends ApiMethod<Status> {

    public Integer eventId;

    public Close() {
        _T = 3739;
        _CL = "Event__Close";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response JSON is converted into Status here, and the inherited successListener set
        // below receives that type.
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("eventId", eventId);
        return object;
    }
}
