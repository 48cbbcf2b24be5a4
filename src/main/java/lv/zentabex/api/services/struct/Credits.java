/*
 * Holds a credit balance split into regular, bonus and total amounts, read from and written to
 * JSON. Constructors set type code 4001 and call init, which checks "_t" and copies the three
 * numbers. toJSON writes them back.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class Credits extends ApiStruct {
    /**
     * Bonus credits
     */
    public Integer bonusCredit;
    /**
     * Credits
     */
    public Integer credit;
    /**
     * Total credits
     */
    public Integer total;

    public Credits() {
        _T = 4001;
        _CL = "Services__Credits";
    }

    /**
     * Returns null for null input, a missing "_t" or any code other than 4001; otherwise it builds
     * a checked instance.
     */
    public static Credits cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        Credits castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 4001:
                    castedStruct = new Credits(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * Passing true skips the "_t" comparison in init.
     */
    public Credits(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 4001;
        _CL = "Services__Credits";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public Credits(JSONObject jStruct) throws Exception {
        _T = 4001;
        _CL = "Services__Credits";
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
        // Each amount uses optInt, so a missing or non-numeric value becomes 0 rather than null.
        this.bonusCredit = jStruct.optInt("bonusCredit");
        this.credit = jStruct.optInt("credit");
        // total is taken as sent and not summed. For example {"credit":5,"bonusCredit":2} gives
        // total 0.
        this.total = jStruct.optInt("total");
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
        // After init these are never null, so all three keys are written. On an instance from the
        // no-argument constructor they are null, and put leaves them out.
        jStruct.put("bonusCredit", bonusCredit);
        jStruct.put("credit", credit);
        jStruct.put("total", total);
        return jStruct;
    }
}
