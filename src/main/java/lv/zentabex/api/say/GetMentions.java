/*
 * Get with code 2916 under Say__GetMentions; it sends only count and pg and parses the reply as
 * Posts.
 */
package lv.zentabex.api.say;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMentions extends Get {

    public GetMentions() {
        _T = 2916;
        _CL = "Say__GetMentions";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
