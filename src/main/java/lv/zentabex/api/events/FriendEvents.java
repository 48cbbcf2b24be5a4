/*
 * Requests events using count and pg and parses the reply into a FriendEventsRe. The constructor
 * fixes _T, which toJSON writes as "_t" on top of the base class's JSON.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.FriendEventsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets events of the user's friends
 */
public class FriendEvents extends ApiMethod<FriendEventsRe> {
    public Integer count; // Required Count of events to fetch
    public Integer pg; // Required Page number

    public FriendEvents() {
        _T = 465;
        _CL = "Events__FriendEvents";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new FriendEventsRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FriendEventsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Both values are boxed Integers, and nothing here enforces that they are set. A null one
        // makes put omit its key.
        json.put("count", count);
        json.put("pg", pg);
        return json;
    }
}
