/*
 * Get with two optional flags, recommended and smart, appended after count and pg. Either flag
 * left null is omitted by put, and the reply is still parsed as Posts.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFeed extends Get {

    @Nullable
    public Boolean recommended;

    @Nullable
    public Boolean smart;

    public GetFeed() {
        _T = 477;
        _CL = "Say__GetFeed";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("recommended", recommended);

        json.put("smart", smart);

        return json;
    }


}
