/*
 * Sends a request with no fields of its own, tagged with the type number set in the initializer.
 * _re turns the reply into a PurchaseOptions object held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.PurchaseOptions;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPurchaseOptions extends ApiMethod<PurchaseOptions> {

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new PurchaseOptions(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PurchaseOptions> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Only "_t" is added on top of the base object built by ApiMethod.
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // </editor-fold>
        return json;
    }
    {
        _T = 3990;
        _CL = "Services__GetPurchaseOptions";
    }
}
