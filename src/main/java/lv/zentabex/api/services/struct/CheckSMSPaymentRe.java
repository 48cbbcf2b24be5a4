/*
 * Reports the outcome of an SMS payment check: credits actually charged and two optional extra
 * strings, exchanged as JSON tagged 741. Incoming objects pass through init, which verifies the
 * tag unless noCheck is set and then copies the keys. Outgoing ones are built by toJSON on top of
 * the base struct's fields.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class CheckSMSPaymentRe extends ApiStruct {
	//FIELDS
    /** Real amount of SMS credits spent on current transaction */
	public Integer charged;
    /** Extra custom info for this payment */
	@Nullable
	public String extra;
    /** Text representation of extra custom info for this payment  */
	@Nullable
	public String extraText;
	/**
	 * Set by the two-argument constructor before init runs, so true there accepts a payload with
	 * any "_t".
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public CheckSMSPaymentRe() {
        _T = 741;
        _CL = "Services__CheckSMSPaymentRe";
    }
    public CheckSMSPaymentRe(JSONObject in, boolean check) throws Exception {
        super();
        _T = 741;
        _CL = "Services__CheckSMSPaymentRe";
        noCheck = check;
        this.init(in);
    }
    public CheckSMSPaymentRe(JSONObject in) throws Exception {
        super();
        _T = 741;
        _CL = "Services__CheckSMSPaymentRe";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static CheckSMSPaymentRe cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 741) {
                return new CheckSMSPaymentRe(in);
            }
            return null;
        }
        return null;
    }

    // INIT
    public void init(JSONObject in) throws Exception {
        if(in == null) {
            return;
        }

		// Without a "_t" key no check happens at all, so untagged JSON is parsed as if it were
		// this type.
		if(!noCheck && in.has("_t"))
		{
			int type = in.optInt("_t");

			if(type != _T)
			{
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
        // charged reads 0 when the key is missing, so a check that charged nothing looks the same
        // as a reply without the key.
        charged = in.optInt("charged");
        // Both extra strings are set only when present and non-null, so on a fresh object they
        // stay null when omitted.
        if (in.has("extra") && !in.isNull("extra")) {
            extra = in.optString("extra", null);
        }
        if (in.has("extraText") && !in.isNull("extraText")) {
            extraText = in.optString("extraText", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        out.put("charged", charged);
        // Null strings are omitted from the output, not written as JSON null.
        out.put("extra", extra);
        out.put("extraText", extraText);

        return out;
    }

}
