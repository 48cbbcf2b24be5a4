/*
 * Adds placeId and the optional skipEventId to the inherited list body. org.json's put removes a
 * key when it is given null, so a field left null does not appear in the body.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlaceEvents extends GetList {
    public String placeId;

    @Nullable
    public Integer skipEventId;

    public GetPlaceEvents() {
        _T = 3422;
        _CL = "Event__GetPlaceEvents";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("placeId", placeId);
        json.put("skipEventId", skipEventId);
        return json;
    }
}
