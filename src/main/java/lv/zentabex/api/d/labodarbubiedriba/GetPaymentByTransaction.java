/*
 * Request that sends one transaction string with its "_t" tag and reads the reply into a
 * GetPaymentByTransactionRe kept in re, the type the success listener is declared for.
 */
package lv.zentabex.api.d.labodarbubiedriba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.labodarbubiedriba.struct.GetPaymentByTransactionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPaymentByTransaction extends ApiMethod<GetPaymentByTransactionRe> {

    public String transaction;

    public GetPaymentByTransaction() {
        super();
        this._T = 1013;
        _CL = "D\\Labodarbubiedriba__GetPaymentByTransaction";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetPaymentByTransactionRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPaymentByTransactionRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null transaction removes the key instead of sending a JSON null, so the request then
        // carries only the parent's fields and "_t".
        json.put("transaction", transaction);
        return json;
    }
}
