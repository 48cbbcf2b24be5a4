/*
 * Sends one event id and parses the reply into a GetEventsByPlaceRe. No place identifier is sent;
 * only eventId and "_t" are added to the base class's JSON.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.GetEventsByPlaceRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get events for the event's place
 */
public class GetEventsByPlace extends ApiMethod<GetEventsByPlaceRe> {
    public Integer eventId; // Required Event id

    public GetEventsByPlace() {
        _T = 1291;
        _CL = "Events__GetEventsByPlace";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The reply's whole JSON object goes to the GetEventsByPlaceRe constructor, and any
        // exception it throws passes out of _re.
        re = new GetEventsByPlaceRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetEventsByPlaceRe> onSuccessListener) {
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
