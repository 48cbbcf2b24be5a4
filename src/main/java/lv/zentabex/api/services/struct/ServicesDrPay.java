/*
 * Reads and writes a result record with type code 757 holding an error text, an error number and
 * an ok flag. Constructors set _T and _CL, and those given a JSONObject pass it to init. init
 * throws on a mismatching "_t" unless noCheck was set first, while cast returns null instead of
 * throwing.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ServicesDrPay extends ApiStruct {

    /**
     * Error text
     */
    public String error;
    /**
     * Error code.
     */
    public Integer errorNr;
    /**
     * Returns true, if success.
     */
    public Boolean ok;


    public boolean noCheck = false;

    public ServicesDrPay() {

        super();
        _T = 757;
        _CL = "Services__ServicesDrPay";

    }

    public ServicesDrPay(JSONObject source, boolean noCheckTypeCode) throws Exception {
        super();
        _T = 757;
        _CL = "Services__ServicesDrPay";

        noCheck = noCheckTypeCode;
        init(source);

    }

    public ServicesDrPay(JSONObject source) throws Exception {
        super();
        _T = 757;
        _CL = "Services__ServicesDrPay";

        init(source);

    }

    /**
     * Returns null when s is null, has no "_t", or carries a code other than 757.
     */
    public static ServicesDrPay cast(JSONObject s) throws Exception {
        ServicesDrPay result = null;
        if (s != null && s.has("_t")) {
            int type = s.optInt("_t");
            if (type != 757) {
                return null;
            }
            result = new ServicesDrPay(s);
        }
        return result;
    }

    public void init(JSONObject s) throws Exception {

        if (s == null) {
            return;
        }

        if (!noCheck && s.has("_t") && s.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // error keeps its previous value when the key is missing or null, while errorNr and ok are
        // reset below.
        if (s.has("error")
                && !s.isNull("error")) {
            error = s.optString("error", null);
        }
        // A missing or null errorNr gives null rather than 0.
        errorNr = s.isNull("errorNr") ? null : s.optInt("errorNr");
        // A value that is neither a boolean nor a boolean-like string reads as false.
        ok = s.isNull("ok") ? null : s.optBoolean("ok");

    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        result.put("error", error);
        // A null error, errorNr or ok is dropped by put.
        result.put("errorNr", errorNr);
        result.put("ok", ok);

        return result;
    }

}
