/*
 * Builds a payment request from a service string, an optional customId and an optional App object.
 * The App object is serialized as a nested JSON object. _re parses the reply into a PaymentRe held
 * in re.
 */
package lv.zentabex.api.services;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.App;
import lv.zentabex.api.services.struct.PaymentRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Payment extends ApiMethod<PaymentRe> {

    // request parameters
    @Nullable
    public App app;
    @Nullable
    public Integer customId;
    public String service;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new PaymentRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PaymentRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // A null app is put as null, which removes the "app" key. Otherwise app.toJSON() is nested
        // under "app", so app's own serialization decides the shape of that part.
        if (app == null) {
            json.put("app", app);
        } else {
            json.put("app", app.toJSON());
        }
        // customId is optional and is dropped when null.
        json.put("customId", customId); // number
        json.put("service", service); // string
        // </editor-fold>
        return json;
    }
    {
        _T = 722;
        _CL = "Services__Payment";
    }
}
