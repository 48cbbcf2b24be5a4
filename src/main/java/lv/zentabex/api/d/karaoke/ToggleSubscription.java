/*
 * Request with type 3639 that sends only "_t" and the base fields, reading the reply as a Status.
 */
package lv.zentabex.api.d.karaoke;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status> {

    public ToggleSubscription() {
        this._T = 3639;
        this._CL = "D\\Karaoke__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The raw response goes straight to Status, so this class adds no parsing of its own.
        this.re = new Status(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
