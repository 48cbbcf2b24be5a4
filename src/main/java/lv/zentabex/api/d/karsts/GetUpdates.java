/*
 * Request with type 4438 that sends only "_t" and reads the reply into an Updates struct.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Updates;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUpdates extends ApiMethod<Updates> {

    public GetUpdates() {
        this._T = 4438;
        this._CL = "D\\Karsts__GetUpdates";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // re is replaced with a fresh Updates on each call, built from the full response.
        this.re = new Updates(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Updates> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
