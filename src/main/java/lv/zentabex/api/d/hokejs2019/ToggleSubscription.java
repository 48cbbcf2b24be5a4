/*
 * Request with no parameters: toJSON sends only the "_t" type code after the base serialization,
 * and _re reads the reply into a Status.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status> {

    public ToggleSubscription(){

        this._T = 4403;
        this._CL = "D\\Hokejs2019__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The request carries no state of its own, so each send of the same object produces the
        // same JSON.
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
