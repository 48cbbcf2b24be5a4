/*
 * Describes a gift card order (which service, for how many days and how many cards) exchanged as
 * JSON tagged 4823. The string constants list the accepted service values, and the Service
 * annotation lets Android lint flag other literals assigned to the field. At run time init stores
 * whatever string arrives. Parsing and serializing follow the same tag-checked init and toJSON
 * path used by the other structs.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class BuyGiftCardService extends ApiStruct {

    /**
     * Possible values for the service field
     */
    public static final String SERVICE_GALLERY_STATS = "gallery_stats";
    public static final String SERVICE_HIDE = "hide";
    public static final String SERVICE_TOP_STATS = "top_stats";
    public static final String SERVICE_VISITORS = "visitors";
    public static final String SERVICE_GIFTS_MONTH = "gifts_month";
    public static final String SERVICE_CREDITS = "credits";
    /**
     * With SOURCE retention the annotation is not kept in the compiled class, so it guides only
     * static checks and gives no runtime validation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SERVICE_GALLERY_STATS, SERVICE_HIDE, SERVICE_TOP_STATS, SERVICE_VISITORS, SERVICE_GIFTS_MONTH, SERVICE_CREDITS})
    public @interface Service { }

	//FIELDS
    /** How many days should service be active */
	public Integer count;
    /** How many gift cards should be bought */
	public Integer quantity;
    /** Which service to buy, one of {@link Service} values */
    @Service
	public String service;
	/**
	 * The two-argument constructor writes its flag here before init, so true disables the 4823 tag
	 * check.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public BuyGiftCardService() {
        _T = 4823;
        _CL = "Services__BuyGiftCardService";
    }
    public BuyGiftCardService(JSONObject in, boolean check) throws Exception {
        super();
        _T = 4823;
        _CL = "Services__BuyGiftCardService";
        noCheck = check;
        this.init(in);
    }
    public BuyGiftCardService(JSONObject in) throws Exception {
        super();
        _T = 4823;
        _CL = "Services__BuyGiftCardService";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static BuyGiftCardService cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 4823) {
                return new BuyGiftCardService(in);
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
        // Both counts become 0 when missing. Example: {"service":"hide","quantity":2} gives count
        // 0, quantity 2 and service "hide".
        count = in.optInt("count");
        quantity = in.optInt("quantity");
        // A value outside the constants, for example "vip", is stored as is.
        if (in.has("service") && !in.isNull("service")) {
            service = in.optString("service", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        out.put("count", count);
        out.put("quantity", quantity);
        // service is written back unchanged, and a null service leaves the key out.
        out.put("service", service);

        return out;
    }

}
