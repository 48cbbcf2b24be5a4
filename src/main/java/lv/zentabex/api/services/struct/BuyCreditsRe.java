/*
 * Maps the server's answer to a credit purchase (amount, price, transaction id and page URL, plus
 * two optional flags) to and from JSON tagged 3992. cast and the JSON constructors funnel into
 * init, which checks the tag unless noCheck is set and then reads each key. toJSON emits the same
 * keys over the base struct's output, so a parsed object can be serialized again.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Response for buying credits
 */
@SuppressWarnings("WeakerAccess")
public class BuyCreditsRe extends ApiStruct {
	//FIELDS
    /** <code>true</code> if charged automatically; false if you have to open transaction page */
	@Nullable
	public Boolean chargeAuto;
    /** Amount of credits to be bought/bought */
	public Integer credits;
    /** Final price of the operation */
	public Integer price;
    /** Whether the service was added */
	@Nullable
	public Boolean serviceAdded;
    /** Transaction ID */
	public Integer transactionId;
    /** URL to the transaction page */
	public String transactionUrl;
	/**
	 * Setting this through the two-argument constructor with true lets payloads tagged other than
	 * 3992 through init.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public BuyCreditsRe() {
        _T = 3992;
        _CL = "Services__BuyCreditsRe";
    }
    public BuyCreditsRe(JSONObject in, boolean check) throws Exception {
        super();
        _T = 3992;
        _CL = "Services__BuyCreditsRe";
        noCheck = check;
        this.init(in);
    }
    public BuyCreditsRe(JSONObject in) throws Exception {
        super();
        _T = 3992;
        _CL = "Services__BuyCreditsRe";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static BuyCreditsRe cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 3992) {
                return new BuyCreditsRe(in);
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
        // chargeAuto and serviceAdded stay null when the key is missing or JSON null, matching
        // their @Nullable marks.
        chargeAuto = in.isNull("chargeAuto") ? null : in.optBoolean("chargeAuto");
        // The integer fields fall back to 0 rather than null. A response without "price" therefore
        // reads as price 0, and toJSON then writes "price":0, not an absent key.
        credits = in.optInt("credits");
        price = in.optInt("price");
        serviceAdded = in.isNull("serviceAdded") ? null : in.optBoolean("serviceAdded");
        transactionId = in.optInt("transactionId");
        // An absent URL leaves the field untouched, so calling init again on an existing object
        // keeps the earlier URL.
        if (in.has("transactionUrl") && !in.isNull("transactionUrl")) {
            transactionUrl = in.optString("transactionUrl", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        // Null Boolean or String fields are dropped from the output, because put removes the key
        // for a null value.
        out.put("chargeAuto", chargeAuto);
        out.put("credits", credits);
        out.put("price", price);
        out.put("serviceAdded", serviceAdded);
        out.put("transactionId", transactionId);
        out.put("transactionUrl", transactionUrl);

        return out;
    }

}
