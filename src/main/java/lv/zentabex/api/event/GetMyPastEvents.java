/*
 * Builds a list request from the GetList.toJSON() body and puts this class's _T under "_t",
 * replacing the inherited value.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyPastEvents extends GetList {

    public GetMyPastEvents() {
        _T = 3502;
        _CL = "Event__GetMyPastEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
