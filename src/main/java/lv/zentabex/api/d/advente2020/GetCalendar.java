/*
 * Requests the calendar with no parameters beyond the type code under "_t". _re parses the reply
 * into a Calendar, which throws if the reply carries a different "_t".
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2020.struct.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCalendar extends ApiMethod<Calendar> {

    public GetCalendar(){
        _T = 5329;
        _CL = "D\\Advente2020__GetCalendar";
    }

    @Override
    public void _re(JSONObject json) throws Exception {

        re = new Calendar(json);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Calendar> listener) {

        successListener = listener;

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;

    }
}
