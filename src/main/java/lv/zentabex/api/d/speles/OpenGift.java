/*
 * Holds a giftId that toJSON writes under "giftId" together with the _T value 4335 under "_t". _re
 * parses the JSON it is given into an OpenGiftRe, the type the success callback is declared for.
 */
package lv.zentabex.api.d.speles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.speles.struct.OpenGiftRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenGift extends ApiMethod<OpenGiftRe> {

    public Integer giftId;

    public OpenGift() {
        _T = 4335;
        _CL = "D\\Speles__OpenGift";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenGiftRe> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            // OpenGiftRe checks its own "_t" against 4334 and the nested "gift" against 4331;
            // either mismatch throws here.
            re = new OpenGiftRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("giftId", giftId);
        return json;
    }

}
