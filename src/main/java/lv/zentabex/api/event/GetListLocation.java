/*
 * Adds an optional location to GetList's paging parameters. Subclasses such as GetAllEvents
 * inherit both.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

public class GetListLocation extends GetList {

    @Nullable
    public LatLng location;

    public GetListLocation() {
        _T = 3677;
        _CL = "Event__GetListLocation";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null location removes the key; otherwise the LatLng is written as a nested JSON
        // object.
        if (location == null) object.put("location", location);
        else object.put("location", location.toJSON());
        return object;
    }
}
