/*
 * Builds the Users__AgreeToPrivacyPolicy request. It adds no fields to the base JSON and turns the
 * reply into a Status for the success listener.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreeToPrivacyPolicy extends ApiMethod<Status> {
    public AgreeToPrivacyPolicy() {
        this._T = 3914;
        this._CL = "Users__AgreeToPrivacyPolicy";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This runs after super.toJSON(), so type code 3914 replaces any "_t" the base object
        // already wrote.
        json.put("_t", this._T);
        return json;
    }
}
