/*
 * Sends one event id with its own "_t" value and parses the reply into a Status. Nothing else is
 * added to the base class's JSON.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Publish extends ApiMethod<Status> {
    public Integer eventId; // Required Event ID

    public Publish() {
        _T = 1453;
        _CL = "Events__Publish";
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
        // A null eventId is omitted by put, which leaves a request with no event id.
        json.put("eventId", eventId);
        return json;
    }
}
