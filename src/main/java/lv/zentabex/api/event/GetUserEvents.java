/*
 * Adds the user id uid to the inherited list body. When uid is null, org.json drops the key.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserEvents extends GetList {
    public Integer uid;

    public GetUserEvents() {
        _T = 3574;
        _CL = "Event__GetUserEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("uid", uid);
        return json;
    }
}
