/*
 * Describes one service that can be bought as a gift card: its name, display title and
 * description, a count limit, and the priced options for buying it. Constructors set type code
 * 4817 and call init, which checks "_t" and reads each field. Options are built through
 * Option.cast, so mixed option subtypes end up in one list. toJSON writes everything back, and the
 * string constants name services for the source-only Service annotation.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GiftCardService extends ApiStruct {
    /**
     * Cost options
     */
    public List<Option> creditOptions = new ArrayList<Option>();
    /**
     * Service description as shown to users
     */
    public String description;
    /**
     * Maximum creditOptions.count value allowed for service
     */
    public Integer maxCount;
    /**
     * Service name
     */
    public String service;
    /**
     * Service title as shown to users
     */
    public String title;
    /**
     * init does not check against these values, so service keeps whatever string the JSON holds.
     * The annotation is only seen by source-level checks, because it is not kept past compilation.
     */
    public static final String SERVICE_HIDE = "hide";
    public static final String SERVICE_VISITORS = "visitors";
    public static final String SERVICE_TOP_STATS = "top_stats";
    public static final String SERVICE_GALLERY_STATS = "gallery_stats";
    public static final String SERVICE_GIFTS_MONTH = "gifts_month";

    @StringDef({SERVICE_HIDE, SERVICE_VISITORS, SERVICE_TOP_STATS, SERVICE_GALLERY_STATS, SERVICE_GIFTS_MONTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Service {
    }

    public GiftCardService() {
        _T = 4817;
        _CL = "Services__GiftCardService";
    }

    /**
     * Returns null for null input, a missing "_t" or any code but 4817; otherwise it builds a
     * checked instance.
     */
    public static GiftCardService cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        GiftCardService castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 4817:
                    castedStruct = new GiftCardService(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * Passing true lets init accept a differing outer "_t"; the nested options are still chosen by
     * their own codes.
     */
    public GiftCardService(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 4817;
        _CL = "Services__GiftCardService";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public GiftCardService(JSONObject jStruct) throws Exception {
        _T = 4817;
        _CL = "Services__GiftCardService";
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
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing or null "creditOptions" leaves the list empty.
        if (jStruct.has("creditOptions") && !jStruct.isNull("creditOptions")) {
            JSONArray creditOptions = jStruct.optJSONArray("creditOptions");
            for (int iii = 0; iii < creditOptions.length(); iii++) {
                // Option.cast is used here, so each element becomes an Option, SMSOption or
                // AppleOption according to its "_t". An element with no "_t", an unknown code or a
                // non-object value is skipped.
                Option option = Option.cast(creditOptions.optJSONObject(iii));
                // Skipping null results keeps the list free of null entries, which matters because
                // toJSON calls toJSON on every element.
                if (option != null) this.creditOptions.add(option);
            }
        }
        if (jStruct.has("description") && !jStruct.isNull("description")) {
            this.description = jStruct.optString("description", null);
        }
        // A missing maxCount becomes 0 rather than null.
        this.maxCount = jStruct.optInt("maxCount");
        if (jStruct.has("service") && !jStruct.isNull("service")) {
            this.service = jStruct.optString("service", null);
        }
        if (jStruct.has("title") && !jStruct.isNull("title")) {
            this.title = jStruct.optString("title", null);
        }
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
        JSONArray creditOptions = new JSONArray();
        // The loop variable is typed ApiStruct, but the call dispatches on each element's runtime
        // class. SMSOption and AppleOption elements therefore use whichever toJSON their class
        // provides.
        for (ApiStruct o : this.creditOptions) creditOptions.put(o.toJSON());
        jStruct.put("creditOptions", creditOptions);
        // Null strings are omitted from the output, because put removes keys whose value is null.
        jStruct.put("description", description);
        jStruct.put("maxCount", maxCount);
        jStruct.put("service", service);
        jStruct.put("title", title);
        return jStruct;
    }
}
