/*
 * Inherits location handling from GetListLocation and paging from GetList, and only changes the
 * identifying values written into the request.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllEvents extends GetListLocation {

    public GetAllEvents() {
        _T = 3381;
        _CL = "Event__GetAllEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
