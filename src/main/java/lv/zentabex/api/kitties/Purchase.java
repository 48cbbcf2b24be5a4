/*
 * Builds a purchase request with type code 4122 for the kitty given by kittyId. _re turns the
 * reply into a PurchaseRe stored in re, and the listener setter keeps a callback typed to it.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.PurchaseRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase extends ApiMethod<PurchaseRe> {

    /**
     * id kaķīšam, kuru vēlas nopirkt
     */
    public Integer kittyId;


    public Purchase() {
        _T = 4122;
        _CL = "Kitties__Purchase";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new PurchaseRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PurchaseRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If kittyId is null, put removes the key, so only "_t" and the superclass's keys are
        // sent.
        json.put("kittyId", kittyId);
        return json;
    }
}
