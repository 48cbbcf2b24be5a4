/*
 * Holds a giftId that toJSON writes under "giftId" with the _T value 4337 under "_t". _re turns
 * the JSON it receives into a ClaimGiftRe, the type the success callback expects.
 */
package lv.zentabex.api.d.speles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.speles.struct.ClaimGiftRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimGift extends ApiMethod<ClaimGiftRe> {

    public Integer giftId;

    public ClaimGift() {
        _T = 4337;
        _CL = "D\\Speles__ClaimGift";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ClaimGiftRe> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            // The ClaimGiftRe constructor throws when the JSON has a "_t" other than 4336, so a
            // mismatched payload surfaces here as an exception.
            re = new ClaimGiftRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("giftId", giftId);
        return json;
    }

}
