/*
 * Holds one JSON record with type code 715; init parses it and toJSON writes it back. Every
 * constructor sets _T and _CL, and those taking a JSONObject then hand it to init. init throws on
 * a different "_t" unless noCheck is set, while cast returns null rather than throwing on a type
 * mismatch.
 */
package lv.zentabex.api.services.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class SMSUser extends ApiStruct {

    /**
     * Strings under the POGAVALUE prefix; init stores pogaValue as received without comparing it
     * to these.
     */
    public final static String POGAVALUE_AVAILABLE = "Y";
    public final static String POGAVALUE_NOT_AVAILABLE = "N";
    public final static String POGAVALUE_WAITING = "W";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PogaValue {}

    public String formattedPhone;
    public String operator;
    public String phone;
    public Boolean poga;
    public String pogaValue;


    /**
     * Read by init, so the two-argument constructor assigns it before calling init.
     */
    public boolean noCheck = false;

    public SMSUser() {

        super();
        _T = 715;
        _CL = "Services__SMSUser";

    }

    public SMSUser(JSONObject source, boolean noCheckTypeCode) throws Exception {
        super();
        _T = 715;
        _CL = "Services__SMSUser";

        noCheck = noCheckTypeCode;
        init(source);

    }

    public SMSUser(JSONObject source) throws Exception {
        super();
        _T = 715;
        _CL = "Services__SMSUser";

        init(source);

    }

    /**
     * Null input, a missing "_t" or any other code gives null; a non-numeric "_t" reads as 0 and
     * also gives null.
     */
    public static SMSUser cast(JSONObject s) throws Exception {
        SMSUser result = null;
        if (s != null && s.has("_t")) {
            int type = s.optInt("_t");
            if (type != 715) {
                return null;
            }
            result = new SMSUser(s);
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

        if (s.has("formattedPhone")
                && !s.isNull("formattedPhone")) {
            formattedPhone = s.optString("formattedPhone", null);
        }
        if (s.has("operator")
                && !s.isNull("operator")) {
            operator = s.optString("operator", null);
        }
        if (s.has("phone")
                && !s.isNull("phone")) {
            phone = s.optString("phone", null);
        }
        // Unlike the string fields, poga becomes null when the key is absent, so a repeated init
        // clears it but keeps earlier strings.
        poga = s.isNull("poga") ? null : s.optBoolean("poga");
        if (s.has("pogaValue")
                && !s.isNull("pogaValue")) {
            pogaValue = s.optString("pogaValue", null);
        }

    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        // Set after super.toJSON, so this class's code replaces any "_t" the base put there.
        result.put("_t", _T);
        result.put("formattedPhone", formattedPhone);
        result.put("operator", operator);
        result.put("phone", phone);
        result.put("poga", poga);
        result.put("pogaValue", pogaValue);

        return result;
    }

}
