/*
 * Reuses all of Get's fields and Kitties response parsing under type code 4034.
 */
package lv.zentabex.api.kitties;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsKitties extends Get {

    /**
     * Get's constructor runs first and sets 4032; this one replaces it with 4034.
     */
    public GetFriendsKitties() {
        _T = 4034;
        _CL = "Kitties__GetFriendsKitties";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
