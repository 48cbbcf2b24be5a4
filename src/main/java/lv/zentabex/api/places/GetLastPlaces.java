/*
 * Request for recent places, answered with the same SearchRe type that Search uses. Every
 * parameter is a nullable box, and toJSON sends only the ones that are set, because org.json drops
 * keys whose value is null.
 */
package lv.zentabex.api.places;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.places.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLastPlaces extends ApiMethod<SearchRe> {
    @Nullable public Integer count;
    @Nullable public LatLng location;
    @Nullable public Boolean showNearby;
    @Nullable public Integer uid;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new SearchRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("count", count);
        // A set location is nested through LatLng.toJSON(); a null one just removes the key.
        if(location == null)
            json.put("location", location);
        else
            json.put("location", location.toJSON());
        // showNearby is a Boolean rather than a boolean, so "unset" differs from false and is
        // omitted entirely.
        json.put("showNearby", showNearby);
        json.put("uid", uid);

        return json;
    }

    public GetLastPlaces() {
        _T = 3321;
        _CL = "Places__GetLastPlaces";
    }
}
