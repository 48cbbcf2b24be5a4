/*
 * Sends a request with no parameters and reads the reply as the shared base Status struct instead
 * of a type from this package. toJSON adds only "_t".
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetPopOffer` API method.
 */
public class GetPopOffer extends ApiMethod<Status> {

    public GetPopOffer() {
        this._T = 4652;
        this._CL = "D\\Zemenite__GetPopOffer";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // Status comes from the base struct package, so any change to its parsing affects every
        // method that returns it.
        this.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
