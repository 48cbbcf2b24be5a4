/*
 * Request with no parameters: toJSON writes the base fields plus the "_t" tag 4675. _re turns the
 * response JSON into a CalendarRe stored in re, and setOnSuccessListener keeps a listener typed to
 * that result.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2019.struct.CalendarRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Calendar extends ApiMethod<CalendarRe> {
    public Calendar() {
        this._T = 4675;
        this._CL = "D\\Advente2019__Calendar";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = new CalendarRe(source);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<CalendarRe> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        return target;
    }

}
