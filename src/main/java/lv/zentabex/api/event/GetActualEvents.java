/*
 * Reuses GetList's paging fields and ItemList parsing. Because this constructor runs after
 * GetList's, its _T and _CL values are the ones that get sent.
 */
package lv.zentabex.api.event;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActualEvents extends GetList {

    public GetActualEvents() {
        _T = 3393;
        _CL = "Event__GetActualEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
