/*
 * Request naming one coupon by id. _re parses the reply into a Status, and toJSON sends _T and the
 * id.
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemCoupon extends ApiMethod<Status> {
    public Integer id;

    public RedeemCoupon() {
        this._T = 3621;
        this._CL = "D\\Advente__RedeemCoupon";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply object is passed to Status whole.
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null id is dropped by put, leaving the request without an "id" key.
        json.put("id", this.id);
        return json;
    }
}
