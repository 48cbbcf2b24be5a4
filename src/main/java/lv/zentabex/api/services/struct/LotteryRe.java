/*
 * Holds whether a lottery campaign is active and its date, moving both between JSON and fields.
 * Constructors set type code 4206 and call init, which checks "_t" before reading. toJSON writes
 * the two values back.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class LotteryRe extends ApiStruct {
    /**
     * If lottery campaign is active
     */
    public Boolean isActive;
    /**
     * Lottery date
     */
    public String lotteryDate;

    public LotteryRe() {
        _T = 4206;
        _CL = "Services__LotteryRe";
    }

    /**
     * Returns null for null input, a missing "_t" or any code but 4206; otherwise it builds a
     * checked instance.
     */
    public static LotteryRe cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        LotteryRe castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 4206:
                    castedStruct = new LotteryRe(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * With noCheck true, a differing "_t" is accepted.
     */
    public LotteryRe(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 4206;
        _CL = "Services__LotteryRe";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public LotteryRe(JSONObject jStruct) throws Exception {
        _T = 4206;
        _CL = "Services__LotteryRe";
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
        // A missing or null isActive gives null rather than false.
        this.isActive = jStruct.isNull("isActive") ? null : jStruct.optBoolean("isActive");
        if (jStruct.has("lotteryDate") && !jStruct.isNull("lotteryDate")) {
            // The date stays a string exactly as sent; no parsing or format check happens here.
            this.lotteryDate = jStruct.optString("lotteryDate", null);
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
        jStruct.put("isActive", isActive);
        // A null date is omitted from the output.
        jStruct.put("lotteryDate", lotteryDate);
        return jStruct;
    }
}
