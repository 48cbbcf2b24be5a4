/*
 * Request naming one day. _re parses the reply into a DayItem, and toJSON sends _T and the day
 * under "_t" and "day".
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDay extends ApiMethod<DayItem> {
    public Integer day;

    public OpenDay() {
        this._T = 3609;
        this._CL = "D\\Advente__OpenDay";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new DayItem(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<DayItem> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Left unset, day is null and put drops the key, so the request goes out without "day".
        json.put("day", this.day);
        return json;
    }
}
