/*
 * Reply naming the gift id the user chose. The JSON constructors run init, which rejects a foreign
 * "_t" unless noCheck is set and then reads gift_id. toJSON writes it back next to the type code.
 * cast returns null for null JSON, a missing "_t" or any code other than 1129.
 */
package lv.zentabex.api.d.huaweidavanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGiftStatusRe extends ApiStruct {

    /**
     * Dāvanas id
     */
    public Integer gift_id;

    public boolean noCheck = false;

    public MyGiftStatusRe() {
        super();
        _T = 1129;
        _CL = "D\\Huaweidavanas__MyGiftStatusRe";
    }

    public MyGiftStatusRe(JSONObject j, boolean noCheck) throws Exception {
        super();
        _T = 1129;
        _CL = "D\\Huaweidavanas__MyGiftStatusRe";
        // Set before init so the type check inside init already sees the caller's choice.
        this.noCheck = noCheck;
        init(j);
    }

    public MyGiftStatusRe(JSONObject j) throws Exception {
        super();
        _T = 1129;
        _CL = "D\\Huaweidavanas__MyGiftStatusRe";
        init(j);
    }

    public static MyGiftStatusRe cast(JSONObject j) throws Exception {
        MyGiftStatusRe result = null;

        if (j != null && j.has("_t")) {
            // Example: {"_t":1129,"gift_id":3} yields gift_id 3, while {"_t":1128} yields null
            // without an exception.
            if (j.optInt("_t") != 1129) return null;
            result = new MyGiftStatusRe(j);
        }

        return result;
    }

    public void init(JSONObject j) throws Exception {
        if (j != null) {
            if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // optInt falls back to 0 for a missing, null or non-numeric gift_id, so 0 cannot be
            // told apart from no choice.
            gift_id = j.optInt("gift_id");
        }
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        j.put("gift_id", gift_id);

        return j;
    }

}
