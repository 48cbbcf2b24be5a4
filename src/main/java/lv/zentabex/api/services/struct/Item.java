/*
 * Describes one service with its activation flag, display text, expiry number and value type, read
 * from and written to JSON. Constructors set type code 4829 and call init, which rejects a
 * differing "_t" and copies each field. toJSON writes the fields back, and GetItemsRe builds one
 * Item per array element. Two groups of string constants name the expected type and service values
 * for source-only annotations.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single service
 */

@SuppressWarnings("ALL")
public class Item extends ApiStruct {
    /**
     * Activation status.
     */
    public Boolean active;
    /**
     * Service description.
     */
    public String description;
    /**
     * Expiry value.
     */
    public Integer expires;
    /**
     * Service name.
     */
    public String service;
    /**
     * Service title.
     */
    public String title;
    /**
     * Type of values allowed.
     */
    public String type;
    /**
     * These are the values expected in the type field. init does not compare against them, so any
     * string from the JSON is kept.
     */
    public static final String TYPE_BOOLEAN = "boolean";
    public static final String TYPE_NUMBER = "number";
    public static final String TYPE_MONTH = "month";

    @StringDef({TYPE_BOOLEAN, TYPE_NUMBER, TYPE_MONTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * These are the same service names as in GiftCardService, declared again here. Like the type
     * constants, they are not enforced at runtime.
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

    public Item() {
        _T = 4829;
        _CL = "Services__Item";
    }

    /**
     * Returns null for null input, a missing "_t" or any code but 4829; otherwise it builds a
     * checked instance.
     */
    public static Item cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        Item castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 4829:
                    castedStruct = new Item(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * Passing true lets init accept an object whose "_t" differs from 4829.
     */
    public Item(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 4829;
        _CL = "Services__Item";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public Item(JSONObject jStruct) throws Exception {
        _T = 4829;
        _CL = "Services__Item";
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
        // active is null when absent or JSON null, and false when present but not boolean.
        this.active = jStruct.isNull("active") ? null : jStruct.optBoolean("active");
        if (jStruct.has("description") && !jStruct.isNull("description")) {
            this.description = jStruct.optString("description", null);
        }
        // expires uses optInt with no null check, so an absent value becomes 0, and
        // {"expires":null} also gives 0. GetStatusRe.expires keeps null instead.
        this.expires = jStruct.optInt("expires");
        if (jStruct.has("service") && !jStruct.isNull("service")) {
            this.service = jStruct.optString("service", null);
        }
        if (jStruct.has("title") && !jStruct.isNull("title")) {
            this.title = jStruct.optString("title", null);
        }
        // Strings are set only when present and non-null. On a second init call, a field absent
        // from the new object keeps its earlier value.
        if (jStruct.has("type") && !jStruct.isNull("type")) {
            this.type = jStruct.optString("type", null);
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
        // A null field is omitted from the output, because put removes keys whose value is null.
        jStruct.put("active", active);
        jStruct.put("description", description);
        jStruct.put("expires", expires);
        jStruct.put("service", service);
        jStruct.put("title", title);
        jStruct.put("type", type);
        return jStruct;
    }
}
