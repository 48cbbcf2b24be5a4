/*
 * Fetches one event by id, optionally narrowed by dateId, and parses the reply into an Event.
 * toJSON adds "_t", dateId and id to the base class's JSON.
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.Event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method getEvent gets information about event.
 */
public class GetEvent extends ApiMethod<Event> {
    @Nullable
    public Integer dateId; // NoRequired Event date id
    public Integer id; // Required Event id

    public GetEvent() {
        _T = 461;
        _CL = "Events__GetEvent";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Event(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Event> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null dateId is left out by put, so the request then carries only id. With dateId = 5,
        // both keys are sent.
        json.put("dateId", dateId);
        json.put("id", id);
        return json;
    }
}
