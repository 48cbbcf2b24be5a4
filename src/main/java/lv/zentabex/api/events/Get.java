package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets events
 */
public class Get extends ApiMethod<Events> {
    public Integer count; // Required Count of events to fetch
    @Nullable
    public Float lat; // NoRequired Latitude of origin
    @Nullable
    public Float lng; // NoRequired Longitude of origin
    public Integer pg; // Required Page number
    @Nullable
    public Integer radius; // NoRequired Radius to get events in

    public Get() {
        _T = 466;
        _CL = "Events__Get";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Events(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Events> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after super.toJSON(), so it overrides any "_t" there.
        json.put("_t", _T);
        // If count or pg is null, its key is omitted rather than sent as JSON null.
        json.put("count", count);
        // A null lat or lng is left out. A NaN or infinite one makes put throw JSONException.
        json.put("lat", lat);
        json.put("lng", lng);
        json.put("pg", pg);
        json.put("radius", radius);
        return json;
    }
}
