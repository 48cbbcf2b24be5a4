/*
 * Requests the coupon list with only the type code under "_t" as its own field. _re parses the
 * reply into a Coupons, which builds one Coupon per entry of its "coupons" array.
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2020.struct.Coupons;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCoupons extends ApiMethod<Coupons> {

    public GetCoupons(){
        _T = 5360;
        _CL = "D\\Advente2020__GetCoupons";
    }

    @Override
    public void _re(JSONObject json) throws Exception {

        re = new Coupons(json);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Coupons> listener) {

        successListener = listener;

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;

    }
}
