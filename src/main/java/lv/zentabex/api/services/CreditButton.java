/*
 * Sends a service string and a number, with optional apiTransId and customId, in a request tagged
 * with the type number from the initializer. The reply becomes a CreditButtonRe held in re.
 */
package lv.zentabex.api.services;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.CreditButtonRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditButton extends ApiMethod<CreditButtonRe> {

    // request parameters
    @Nullable
    public Integer apiTransId;
    @Nullable
    public Integer customId;

    public Integer number;

    public String service;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new CreditButtonRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreditButtonRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // apiTransId and customId are optional. When they are null, put leaves their keys out, so
        // the request carries only number and service.
        json.put("apiTransId", apiTransId); // number
        json.put("customId", customId); // number
        json.put("number", number); // number
        json.put("service", service); // string
        // </editor-fold>
        return json;
    }
    {
        _T = 760;
        _CL = "Services__CreditButton";
    }
}
