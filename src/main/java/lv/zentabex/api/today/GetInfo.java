/*
 * Builds the request that sends an optional date and an optional location, and parses the reply
 * into an Info object kept in re.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.today.struct.Info;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfo extends ApiMethod<Info> {

    public @Nullable String date;

    public @Nullable LatLng location;

    public GetInfo() {
        super();
        this._T = 591;
        this._CL = "Today__GetInfo";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        re = new Info(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Info> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("date", date);
        // The null check is needed because calling location.toJSON() on null would throw. In the
        // null branch put removes the key, so no location is sent.
        if (this.location == null) {
            data.put("location", location);
        } else {
            // A location that is set is nested as the JSON object its own toJSON() returns, not as
            // a flat value.
            data.put("location", location.toJSON());
        }
        return data;
    }
}
