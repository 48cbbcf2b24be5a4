/*
 * Builds a list request whose body comes from GetList.toJSON(), with "_t" replaced by this
 * request's own _T afterwards.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyEvents extends GetList {

    public GetMyEvents() {
        _T = 3449;
        _CL = "Event__GetMyEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
