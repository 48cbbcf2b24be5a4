/*
 * Builds an order request from a count, a service string and optional customId and returnUrl.
 * toJSON tags it with the type number set in the initializer, and _re turns the reply into a
 * CreateOrderRe held in re.
 */
package lv.zentabex.api.services;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.CreateOrderRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrder extends ApiMethod<CreateOrderRe> {

    // request parameters
    public Integer count;
    @Nullable
    public Integer customId;
    @Nullable
    public String returnUrl;
    public Boolean saveCard;
    public String service;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new CreateOrderRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateOrderRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        json.put("count", count); // number
        // customId and returnUrl are nullable and are dropped by put when null. saveCard has no
        // @Nullable mark, but a null Boolean is dropped by put in the same way.
        json.put("customId", customId); // number
        json.put("returnUrl", returnUrl); // string
        json.put("saveCard", saveCard); // boolean
        json.put("service", service); // string
        // </editor-fold>
        return json;
    }
    {
        _T = 738;
        _CL = "Services__CreateOrder";
    }
}
