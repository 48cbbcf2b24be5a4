/*
 * Requests the events list and parses the reply into an Events object. The request carries only
 * what the base class writes, plus "_t".
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets actual events
 */
public class ActualEvents extends ApiMethod<Events> {
    public ActualEvents() {
        _T = 467;
        _CL = "Events__ActualEvents";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The whole response object is handed to the Events constructor, and any exception it
        // throws propagates out of _re.
        re = new Events(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Events> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
