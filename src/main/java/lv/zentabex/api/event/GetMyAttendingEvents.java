/*
 * Builds a list request that reuses the body from GetList.toJSON() and then overwrites its "_t"
 * key with this class's _T value.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyAttendingEvents extends GetList {

    public GetMyAttendingEvents() {
        _T = 3499;
        _CL = "Event__GetMyAttendingEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
