/*
 * A GetList subclass that changes only _T and _CL, so it has the same parameters and the same
 * ItemList reply as GetList.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyAdminEvents extends GetList {

    public GetMyAdminEvents() {
        _T = 3501;
        _CL = "Event__GetMyAdminEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
