/*
 * Get that can target a place by a string placeId, an integer placeIdInt, or both. Each one left
 * null is omitted, and count, pg and the Posts parsing come from Get.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlaceFeed extends Get {

    @Nullable
    public String placeId;
    @Nullable
    public Integer placeIdInt;

    public GetPlaceFeed() {
        _T = 1078;
        _CL = "Say__GetPlaceFeed";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("placeId", placeId);

        json.put("placeIdInt", placeIdInt);

        return json;
    }


}
