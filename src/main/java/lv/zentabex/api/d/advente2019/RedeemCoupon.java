/*
 * Request that names a coupon by id, with "_t" 4680. _re wraps the reply in a Status from the base
 * struct package and holds it in re.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemCoupon extends ApiMethod<Status> {
    public Integer id;

    public RedeemCoupon() {
        this._T = 4680;
        this._CL = "D\\Advente2019__RedeemCoupon";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = new Status(source);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        // A null id is omitted from the request body.
        target.put("id", this.id);
        return target;
    }

}
