/*
 * Request with type 4474 that sends no parameters besides "_t" and wraps the reply in a Status.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopOffer extends ApiMethod<Status> {

    public GetPopOffer() {
        this._T = 4474;
        this._CL = "D\\Karsts__GetPopOffer";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply is passed whole to Status, so this class adds no parsing of its own.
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
