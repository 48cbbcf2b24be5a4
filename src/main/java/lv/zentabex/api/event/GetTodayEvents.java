/*
 * Reuses the GetListLocation.toJSON() body and puts this class's _T under "_t", replacing the
 * inherited value.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTodayEvents extends GetListLocation {

    public GetTodayEvents() {
        _T = 3377;
        _CL = "Event__GetTodayEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
