/*
 * Request with no parameters of its own. The server reply is turned into a Coupons list by _re,
 * and toJSON only adds the _T value under "_t".
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente.struct.Coupons;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCoupons extends ApiMethod<Coupons> {
    public GetCoupons() {
        this._T = 3620;
        this._CL = "D\\Advente__GetCoupons";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The whole reply object is handed to Coupons, which checks its "_t" and reads the
        // "coupons" array.
        this.re = new Coupons(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Coupons> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
