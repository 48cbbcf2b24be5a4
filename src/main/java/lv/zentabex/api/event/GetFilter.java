/*
 * Requests a Filter, optionally for a city and a location, and parses the reply into Filter. The
 * nullable fields are simply omitted from the JSON when they are null.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.event.struct.Filter;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFilter extends ApiMethod<Filter> {

    @Nullable
    public Integer addCityId;
    @Nullable
    public LatLng location;

    public GetFilter() {
        _T = 3613;
        _CL = "Event__GetFilter";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Filter(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Filter> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("addCityId", addCityId);
        // The null branch passes null to put, which removes the "location" key. A non-null LatLng
        // is nested as its own toJSON object; calling toJSON on null would throw instead.
        if (location == null) object.put("location", location);
        else object.put("location", location.toJSON());
        return object;
    }
}
