/*
 * Builds a list request from the GetList.toJSON() body and writes this class's _T under "_t",
 * replacing any earlier value.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyInterestedEvents extends GetList {

    public GetMyInterestedEvents() {
        _T = 3500;
        _CL = "Event__GetMyInterestedEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
