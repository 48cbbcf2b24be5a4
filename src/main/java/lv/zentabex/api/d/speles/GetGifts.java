/*
 * Takes no parameters. toJSON adds only the _T value 4333 under "_t". _re parses its JSON into
 * GetGiftsRe, which builds the gift list, and that type is what setOnSuccessListener's callback
 * receives.
 */
package lv.zentabex.api.d.speles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.speles.struct.GetGiftsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGifts extends ApiMethod<GetGiftsRe> {

    public GetGifts() {
        _T = 4333;
        _CL = "D\\Speles__GetGifts";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGiftsRe> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            // GetGiftsRe throws on a "_t" other than 4332, and also when any nested gift carries a
            // mismatched "_t".
            re = new GetGiftsRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
