/*
 * Carries the outcome of a credit payment: error text and code, an ok flag, nested payment data, a
 * report flag and a transaction id. Constructors set type code 758 and call init, which validates
 * "_t" and then reads each field. toJSON writes the fields back and converts "pay" through its own
 * toJSON. CreditButtonRe builds one of these from its "payment" object.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class CreditPaymentStatus extends ApiStruct {
    /**
     * Error message
     */
    public String error;
    /**
     * Error code
     */
    public Integer errorNr;
    /**
     * Ok
     */
    public Boolean ok;
    /**
     * Payment data
     */
    public ServicesDrPay pay;
    /**
     * Report successfully sent
     */
    public @Nullable Boolean reportSent;
    /**
     * Transaction ID
     */
    public @Nullable Integer transId;

    public CreditPaymentStatus() {
        _T = 758;
        _CL = "Services__CreditPaymentStatus";
    }

    /**
     * Gives null for null input, a missing "_t" or any code but 758; otherwise it builds through
     * the checking constructor.
     */
    public static CreditPaymentStatus cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        CreditPaymentStatus castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 758:
                    castedStruct = new CreditPaymentStatus(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    public CreditPaymentStatus(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 758;
        _CL = "Services__CreditPaymentStatus";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public CreditPaymentStatus(JSONObject jStruct) throws Exception {
        _T = 758;
        _CL = "Services__CreditPaymentStatus";
        init(jStruct);
    }

    /**
     * Field initializers run before the constructor body, so init sees the value set by the
     * two-argument constructor.
     */
    public boolean noCheck = false;

    public void init(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return;
        }
        if (!noCheck) {
            if (jStruct.has("_t")) {
                int type = jStruct.optInt("_t");
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // Error text is set only when present and non-null, so it stays null otherwise.
        if (jStruct.has("error") && !jStruct.isNull("error")) {
            this.error = jStruct.optString("error", null);
        }
        // optInt gives 0 when "errorNr" is absent or not numeric, so errorNr is never null after
        // init. transId is different and stays null when absent.
        this.errorNr = jStruct.optInt("errorNr");
        this.ok = jStruct.isNull("ok") ? null : jStruct.optBoolean("ok");
        if (jStruct.has("pay") && !jStruct.isNull("pay")) {
            this.pay = new ServicesDrPay(jStruct.optJSONObject("pay"));
        }
        this.reportSent = jStruct.isNull("reportSent") ? null : jStruct.optBoolean("reportSent");
        // For example {"transId":42} gives transId 42 and reportSent null, because isNull is true
        // for a missing key.
        this.transId = jStruct.isNull("transId") ? null : jStruct.optInt("transId");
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
        // Null fields such as an unset error are omitted, because put drops keys whose value is
        // null.
        jStruct.put("error", error);
        jStruct.put("errorNr", errorNr);
        jStruct.put("ok", ok);
        if (pay == null) {
            jStruct.put("pay", pay);
        } else {
            jStruct.put("pay", pay.toJSON());
        }
        jStruct.put("reportSent", reportSent);
        jStruct.put("transId", transId);
        return jStruct;
    }
}
