/*
 * Get sent with code 1448 and the label Say__GetGroupsFeed; it adds no fields beyond count and pg
 * and reuses the Posts parsing.
 */
package lv.zentabex.api.say;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGroupsFeed extends Get {

    public GetGroupsFeed() {
        _T = 1448;
        _CL = "Say__GetGroupsFeed";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
