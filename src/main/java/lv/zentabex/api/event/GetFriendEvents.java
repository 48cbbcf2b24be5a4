/*
 * A GetList variant that keeps count, filterClosed and pg, and the ItemList reply, while sending
 * its own _T and _CL values.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendEvents extends GetList {

    public GetFriendEvents() {
        _T = 3376;
        _CL = "Event__GetFriendEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
