/*
 * Answer to creating an order: whether payment is charged automatically, the transaction id and
 * the transaction page URL, exchanged as JSON tagged 737. cast and the JSON constructors reach
 * init, which checks the tag unless noCheck is set and then reads the three keys. toJSON writes
 * them back over the base struct's output.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class CreateOrderRe extends ApiStruct {
	//FIELDS
    /** Whether to charge automatically or user needs to open
    {@link lv.zentabex.api.services.struct.CreateOrderRe#transactionUrl CreateOrderRe.transactionUrl}.
    <code>true</code> if user does not need to open transaction url */
	public Boolean chargeAuto;
    /** Transaction ID */
	public Integer transactionId;
    /** URL to the transaction page */
	public String transactionUrl;
	/**
	 * True skips the tag comparison in init. Only the two-argument constructor sets it before
	 * parsing.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public CreateOrderRe() {
        _T = 737;
        _CL = "Services__CreateOrderRe";
    }
    public CreateOrderRe(JSONObject in, boolean check) throws Exception {
        super();
        _T = 737;
        _CL = "Services__CreateOrderRe";
        noCheck = check;
        this.init(in);
    }
    public CreateOrderRe(JSONObject in) throws Exception {
        super();
        _T = 737;
        _CL = "Services__CreateOrderRe";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static CreateOrderRe cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 737) {
                return new CreateOrderRe(in);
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

		// An absent "_t" is accepted, and only a present tag other than 737 throws.
		if(!noCheck && in.has("_t"))
		{
			int type = in.optInt("_t");

			if(type != _T)
			{
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
        // Example: {"_t":737,"transactionId":15} gives chargeAuto null, transactionId 15 and
        // transactionUrl null. A missing transactionId would read as 0.
        chargeAuto = in.isNull("chargeAuto") ? null : in.optBoolean("chargeAuto");
        transactionId = in.optInt("transactionId");
        // The URL is assigned only when present, so an existing object re-initialized without it
        // keeps its old URL.
        if (in.has("transactionUrl") && !in.isNull("transactionUrl")) {
            transactionUrl = in.optString("transactionUrl", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        // A null chargeAuto or transactionUrl leaves its key out of the output.
        out.put("chargeAuto", chargeAuto);
        out.put("transactionId", transactionId);
        out.put("transactionUrl", transactionUrl);

        return out;
    }

}
