/*
 * Request with no parameters: toJSON writes the base fields and "_t" 4679. _re decodes the
 * response into a Coupons struct held in re, which matches the listener type accepted by
 * setOnSuccessListener.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2019.struct.Coupons;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCoupons extends ApiMethod<Coupons> {
    public GetCoupons() {
        this._T = 4679;
        this._CL = "D\\Advente2019__GetCoupons";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = new Coupons(source);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Coupons> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        return target;
    }

}
