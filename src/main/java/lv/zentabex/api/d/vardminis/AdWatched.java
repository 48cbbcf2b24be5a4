/*
 * Builds the ad-watched request. toJSON adds the type code and status to the base object, and _re
 * turns the reply into an AdWatchedRe, whose constructor throws if the reply is tagged with
 * another type.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.AdWatchedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWatched extends ApiMethod<AdWatchedRe> {
    /**
     * Sent as "status"; when it is null, put drops the key from the request.
     */
    public String status;

    public AdWatched() {
        _T = 5838;
        _CL = "D\\Vardminis__AdWatched";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("status", status);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
         re = new AdWatchedRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AdWatchedRe> sl) {
        successListener = sl;
    }

}
