/*
 * Builds one weather request: the constructor fixes its type code and class name, callers may set
 * location, toJSON produces the request body, and _re parses the reply into a Weather kept in re.
 */
package lv.zentabex.api.weather;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.base.struct.Weather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method Get for Weather class.
 *
 * @see Weather
 */
public class Get extends ApiMethod<Weather> {
    public Get()
    {
        this._T = 2643;
        this._CL = "Weather__Get";
    }


    @Nullable
    public LatLng location;

    @Override
    public void setOnSuccessListener(OnSuccessListener<Weather> listener) {
        this.successListener = listener;
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Weather(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null location goes straight to put, and org.json's put removes the key on null, so the
        // body then has no location entry at all.
        if (location == null) {
            json.put("location", location);
        } else {
            json.put("location", location.toJSON());
        }
        return json;
    }
}
