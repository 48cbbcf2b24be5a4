/*
 * Sends one eventId and "_t" over the base class's JSON and parses the reply into a Status.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unfollows the event.
 */
public class Unfollow extends ApiMethod<Status> {
    public Integer eventId; // Required Event ID

    public Unfollow() {
        _T = 1182;
        _CL = "Events__Unfollow";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The reply's JSON object is passed whole to Status. If that constructor throws, re stays
        // unassigned and the exception propagates from _re.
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
        json.put("eventId", eventId);
        return json;
    }
}
