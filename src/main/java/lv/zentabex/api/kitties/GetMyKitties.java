/*
 * Sends all GetWithFilters and Get fields under type code 4035.
 */
package lv.zentabex.api.kitties;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyKitties extends GetWithFilters {

    public GetMyKitties() {
        // The constructor chain goes through 4032 and 4038 before this final 4035.
        _T = 4035;
        _CL = "Kitties__GetMyKitties";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
