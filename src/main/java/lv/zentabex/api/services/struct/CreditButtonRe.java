/*
 * Holds the reply to a credit button payment and moves it between a JSONObject and fields. Every
 * constructor sets type code 759 and the class name, then calls init. init checks "_t", builds a
 * nested CreditPaymentStatus from "payment" and reads "success". toJSON reverses this.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response of a credit button payment
 */

@SuppressWarnings("ALL")
public class CreditButtonRe extends ApiStruct {
    /**
     * Payment status
     */
    public CreditPaymentStatus payment;
    /**
     * Successful
     */
    public Boolean success;

    public CreditButtonRe() {
        _T = 759;
        _CL = "Services__CreditButtonRe";
    }

    /**
     * Returns null for a null object, for an object without "_t", or for any "_t" other than 759;
     * a non-numeric "_t" reads as 0. Otherwise it builds the object through the checking
     * constructor.
     */
    public static CreditButtonRe cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        CreditButtonRe castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 759:
                    castedStruct = new CreditButtonRe(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * With noCheck true, init skips the "_t" comparison, so an object tagged with another code
     * still loads.
     */
    public CreditButtonRe(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 759;
        _CL = "Services__CreditButtonRe";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public CreditButtonRe(JSONObject jStruct) throws Exception {
        _T = 759;
        _CL = "Services__CreditButtonRe";
        init(jStruct);
    }

    public boolean noCheck = false;

    public void init(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return;
        }
        if (!noCheck) {
            if (jStruct.has("_t")) {
                int type = jStruct.optInt("_t");
                // Only a present, differing "_t" fails; an object with no "_t" passes.
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (jStruct.has("payment") && !jStruct.isNull("payment")) {
            // If "payment" is not an object, optJSONObject gives null and the nested init returns
            // at once, leaving an empty status. A nested "_t" other than 758 throws out of this
            // init.
            this.payment = new CreditPaymentStatus(jStruct.optJSONObject("payment"));
        }
        // An absent key or a JSON null gives null, not false.
        this.success = jStruct.isNull("success") ? null : jStruct.optBoolean("success");
    }

    /**
     * As JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jStruct = super.toJSON();
        jStruct.put("_t", _T);
        // org.json's put removes the key when the value is null, so a null payment is left out of
        // the output.
        if (payment == null) {
            jStruct.put("payment", payment);
        } else {
            jStruct.put("payment", payment.toJSON());
        }
        jStruct.put("success", success);
        return jStruct;
    }
}
