/*
 * Builds the Users__GeoOnline request on Pg under type code 3494, with an optional country string
 * and an optional location, and turns the reply into a GeoOnlineRe. The location is written as the
 * nested object returned by LatLng.toJSON.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.users.struct.GeoOnlineRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GeoOnline extends Pg<GeoOnlineRe> {

    @Nullable
    public String country;

    @Nullable
    public LatLng location;

    public GeoOnline() {
        this._T = 3494;
        this._CL = "Users__GeoOnline";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GeoOnlineRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GeoOnlineRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("country", this.country);
        LatLng latLng = this.location;
        // With no location, put with null removes the "location" key; otherwise the LatLng's own
        // JSON is nested under it.
        if (latLng == null) {
            json.put("location", latLng);
        } else {
            json.put("location", latLng.toJSON());
        }
        return json;
    }
}
