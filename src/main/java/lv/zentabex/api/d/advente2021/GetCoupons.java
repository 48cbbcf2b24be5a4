/*
 * Builds a request with no parameters beyond "_t" 5638, and _re parses its reply into Coupons. The
 * listener type matches the struct that _re stores.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2021.struct.Coupons;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCoupons extends ApiMethod<Coupons>
{
    public GetCoupons() {
        _T = 5638;
        _CL = "D\\Advente2021__GetCoupons";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        // Any exception from the Coupons constructor propagates through the throws clause.
        re = new Coupons(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Coupons> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        return jsonObject;
    }
}
