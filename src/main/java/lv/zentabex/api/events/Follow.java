/*
 * Sends a follow request for the event given by eventId and parses the reply into a Status. toJSON
 * adds "_t", taken from the constructor's _T, and the event id to the base class's JSON.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the event.
 */
public class Follow extends ApiMethod<Status> {
    public Integer eventId; // Required Event ID

    public Follow() {
        _T = 1181;
        _CL = "Events__Follow";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If eventId is null, put drops the key rather than sending a null value.
        json.put("eventId", eventId);
        return json;
    }
}
