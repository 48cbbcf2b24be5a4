/*
 * Request for one place, identified by the string placeId, the integer placeIdInt, or both. The
 * reply becomes a GetPlaceRe stored in re.
 */
package lv.zentabex.api.places;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.places.struct.GetPlaceRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlace extends ApiMethod<GetPlaceRe> {
    @Nullable public String placeId;
    @Nullable public Integer placeIdInt;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetPlaceRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPlaceRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // The two ids are written independently, and whichever is null is dropped from the JSON;
        // nothing here requires at least one of them to be set.
        json.put("placeId", placeId);
        json.put("placeIdInt", placeIdInt);

        return json;
    }

    public GetPlace() {
        _T = 1237;
        _CL = "Places__GetPlace";
    }
}
