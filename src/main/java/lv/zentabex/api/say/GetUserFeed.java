/*
 * Get scoped by uid, with an optional recommended flag. Both are appended after count and pg and
 * omitted when null, and the Posts parsing is inherited from Get.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserFeed extends Get {

    @Nullable
    public Boolean recommended;

    public Integer uid;

    public GetUserFeed() {
        _T = 478;
        _CL = "Say__GetUserFeed";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("recommended", recommended);

        json.put("uid", uid);

        return json;
    }


}
