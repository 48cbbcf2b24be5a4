/*
 * Request of type 2110 that sends a correct count and turns the JSON passed to _re into a
 * StoreGameRe result.
 */
package lv.zentabex.api.special.ritakafija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.ritakafija.struct.StoreGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreResult extends ApiMethod<StoreGameRe> {
    public Integer correct;

    public StoreResult() {
        super();
        _T = 2110;
        _CL = "Special\\Ritakafija__StoreResult";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Each _re call replaces re, so an earlier result is not kept.
        re = new StoreGameRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<StoreGameRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // A null count removes the key, while 0 is sent as 0.
        json.put("correct", correct);

        return json;
    }
}
