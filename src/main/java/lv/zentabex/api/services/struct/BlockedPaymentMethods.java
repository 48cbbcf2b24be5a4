/*
 * Carries three flags saying whether card, internet bank or PayPal payment is blocked, read from
 * and written to JSON tagged 1564. cast and both JSON constructors end in init, which checks the
 * tag and then fills the flags. toJSON writes them back on top of the base struct's output.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Disabled payment methods for current user
 */
@SuppressWarnings("WeakerAccess")
public class BlockedPaymentMethods extends ApiStruct {
	//FIELDS
    /** <code>true</code> if unable to pay using credit/debit card */
	public Boolean card;
    /** <code>true</code> if unable to pay using iBank (internet bank) */
	public Boolean ibank;
    /** <code>true</code> if unable to pay using Paypal */
	public Boolean paypal;
	/**
	 * The two-argument constructor copies its flag here before init runs, so true there skips the
	 * tag check.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public BlockedPaymentMethods() {
        _T = 1564;
        _CL = "Services__BlockedPaymentMethods";
    }
    public BlockedPaymentMethods(JSONObject in, boolean check) throws Exception {
        super();
        _T = 1564;
        _CL = "Services__BlockedPaymentMethods";
        noCheck = check;
        this.init(in);
    }
    public BlockedPaymentMethods(JSONObject in) throws Exception {
        super();
        _T = 1564;
        _CL = "Services__BlockedPaymentMethods";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static BlockedPaymentMethods cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 1564) {
                return new BlockedPaymentMethods(in);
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

		if(!noCheck && in.has("_t"))
		{
			int type = in.optInt("_t");

			if(type != _T)
			{
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
        // isNull is true both for a missing key and for JSON null, and either case leaves the flag
        // null. A present value that is not a boolean reads as false. Example: {"card":true} gives
        // card true, ibank null and paypal null.
        card = in.isNull("card") ? null : in.optBoolean("card");
        ibank = in.isNull("ibank") ? null : in.optBoolean("ibank");
        paypal = in.isNull("paypal") ? null : in.optBoolean("paypal");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        // A null flag produces no key, because org.json's put removes the mapping when the value
        // is null.
        out.put("card", card);
        out.put("ibank", ibank);
        out.put("paypal", paypal);

        return out;
    }

}
