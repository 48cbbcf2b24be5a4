/*
 * Models a purchase option with a caption, a count and a price, and is a supertype of SMSOption
 * and AppleOption. cast reads "_t" to pick which of the three classes to build. The constructors
 * set type code 731 and call init, which checks the tag and reads the fields, and toJSON writes
 * them back.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchase option. Cast picks the subtype by its type code.
 */

@SuppressWarnings("ALL")
public class Option extends ApiStruct {
    /**
     * Caption
     */
    public String caption;
    /**
     * Count
     */
    public Integer count;
    /**
     * Price
     */
    public Integer price;

    public Option() {
        _T = 731;
        _CL = "Services__Option";
    }

    /**
     * Codes 731, 732 and 733 select Option, SMSOption and AppleOption, and any other code or a
     * missing "_t" gives null. For example {"_t":732} yields an SMSOption built from that same
     * object.
     */
    public static Option cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        Option castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 731:
                    castedStruct = new Option(jStruct);
                    break;
                case 732:
                    castedStruct = new SMSOption(jStruct);
                    break;
                case 733:
                    castedStruct = new AppleOption(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * Passing true skips the tag comparison in init.
     */
    public Option(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 731;
        _CL = "Services__Option";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public Option(JSONObject jStruct) throws Exception {
        _T = 731;
        _CL = "Services__Option";
        init(jStruct);
    }

    public boolean noCheck = false;

    public void init(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return;
        }
        // An object tagged 732 passed straight to this constructor throws here; cast avoids that
        // by choosing the matching class first.
        if (!noCheck) {
            if (jStruct.has("_t")) {
                int type = jStruct.optInt("_t");
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // The caption is set only when present and non-null.
        if (jStruct.has("caption") && !jStruct.isNull("caption")) {
            this.caption = jStruct.optString("caption", null);
        }
        // count and price default to 0 when missing or non-numeric.
        this.count = jStruct.optInt("count");
        this.price = jStruct.optInt("price");
    }

    /**
     * As JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jStruct = super.toJSON();
        // For an Option itself this writes 731, which cast maps back to Option.
        jStruct.put("_t", _T);
        jStruct.put("caption", caption);
        jStruct.put("count", count);
        jStruct.put("price", price);
        return jStruct;
    }
}
