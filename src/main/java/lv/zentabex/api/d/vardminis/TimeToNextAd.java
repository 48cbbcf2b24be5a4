/*
 * Requests time-to-next-ad data with no parameters of its own. toJSON adds only _t, and _re parses
 * the reply into TimeToNextAdRe.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.TimeToNextAdRe;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeToNextAd extends ApiMethod<TimeToNextAdRe> {

    public TimeToNextAd() {
        _T = 5840;
        _CL = "D\\Vardminis__TimeToNextAd";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new TimeToNextAdRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TimeToNextAdRe> sl) {
        successListener = sl;
    }

}
