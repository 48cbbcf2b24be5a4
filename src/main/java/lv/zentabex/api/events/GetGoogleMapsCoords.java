/*
 * Sends an address, with an optional city, and turns the reply into a LatLng. toJSON adds "_t",
 * address and city to the base class's JSON.
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method getGoogleMapsCoords gets latitude and longitude by address
 */
public class GetGoogleMapsCoords extends ApiMethod<LatLng> {
    public String address; // Required Address
    @Nullable
    public String city; // NoRequired City

    public GetGoogleMapsCoords() {
        _T = 3240;
        _CL = "Events__GetGoogleMapsCoords";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new LatLng(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LatLng> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("address", address);
        // When city is null, put drops the key. A request with city unset therefore carries only
        // "_t" and "address" beyond the base fields.
        json.put("city", city);
        return json;
    }
}
