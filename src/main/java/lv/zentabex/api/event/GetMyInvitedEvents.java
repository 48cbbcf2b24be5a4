/*
 * Builds a list request that takes the inherited GetList body and then sets "_t" to this class's
 * _T, overriding the parent's entry.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyInvitedEvents extends GetList {

    public GetMyInvitedEvents() {
        _T = 3641;
        _CL = "Event__GetMyInvitedEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
