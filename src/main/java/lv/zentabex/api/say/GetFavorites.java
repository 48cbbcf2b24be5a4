/*
 * Get under the Say__GetFavorites label and code 835; it sends only the inherited count and pg and
 * parses the reply as Posts.
 */
package lv.zentabex.api.say;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavorites extends Get {

    public GetFavorites() {
        _T = 835;
        _CL = "Say__GetFavorites";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
