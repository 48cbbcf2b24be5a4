/*
 * Builds a request that sends the aid value along with this method's "_t" number, and parses the
 * reply into a WeeklySayRe. toJSON produces the outgoing body, and _re turns the response into the
 * result kept in re.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.WeeklySayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementSay extends ApiMethod<WeeklySayRe>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public Integer aid;

    public AchievementSay(){
        this._T = 4987;
        this._CL = "D\\Skrape__AchievementSay";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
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
        // If aid is null, org.json's put removes the key, so the request goes out without any
        // "aid" entry.
        request.put("aid", this.aid);
        return request;
    }
}
