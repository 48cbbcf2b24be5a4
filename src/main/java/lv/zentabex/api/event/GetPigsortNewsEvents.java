/*
 * Builds a list request that reuses GetList's body and then overwrites its "_t" entry with this
 * class's own _T.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPigsortNewsEvents extends GetList {

    public GetPigsortNewsEvents() {
        _T = 3765;
        _CL = "Event__GetPigsortNewsEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
