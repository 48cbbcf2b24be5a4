/*
 * Sends every GetWithFilters and Get field under type code 4033.
 */
package lv.zentabex.api.kitties;

import org.json.JSONException;
import org.json.JSONObject;

public class GetKitties extends GetWithFilters {

    public GetKitties() {
        // The constructor chain sets 4032, then 4038, then this 4033; the last value wins.
        _T = 4033;
        _CL = "Kitties__GetKitties";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
