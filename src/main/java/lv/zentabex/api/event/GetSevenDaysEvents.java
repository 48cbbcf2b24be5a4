/*
 * Reuses the location-aware body from GetListLocation.toJSON() and overwrites its "_t" entry with
 * this request's _T.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSevenDaysEvents extends GetListLocation {

    public GetSevenDaysEvents() {
        _T = 3378;
        _CL = "Event__GetSevenDaysEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
