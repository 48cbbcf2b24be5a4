/*
 * Inherits Get's paging fields and Kitties parsing, sent under type code 4117.
 */
package lv.zentabex.api.kitties;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLobby extends Get {

    public GetLobby() {
        // Overrides the 4032 set by Get's constructor, which runs first.
        _T = 4117;
        _CL = "Kitties__GetLobby";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
