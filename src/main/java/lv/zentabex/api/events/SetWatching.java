/*
 * Sends the watching flag for the event given by id and parses the reply into a Status. toJSON
 * adds "_t", id and watching to the base class's JSON.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mark or unmark interest with the event
 */
public class SetWatching extends ApiMethod<Status> {
    public Integer id; // Required Event ID
    public Boolean watching; // Required Mark interest

    public SetWatching() {
        _T = 472;
        _CL = "Events__SetWatching";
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
        json.put("id", id);
        // With watching = false, the key is still sent with the value false. Only a null value
        // makes put leave it out.
        json.put("watching", watching);
        return json;
    }
}
