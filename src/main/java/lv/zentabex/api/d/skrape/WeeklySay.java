/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and parses the reply into
 * a WeeklySayRe, the same type AchievementSay returns.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.WeeklySayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class WeeklySay extends ApiMethod<WeeklySayRe>{

    public WeeklySay(){
        this._T = 4660;
        this._CL = "D\\Skrape__WeeklySay";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // AchievementSay shares this result type but also sends aid, while this request sends only
        // "_t".
        this.re = new WeeklySayRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<WeeklySayRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        return request;
    }
}
