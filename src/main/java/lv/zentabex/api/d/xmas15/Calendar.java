/*
 * Request for the calendar call, tag 1088; it sends only its tag and parses the reply into a
 * CalendarRe.
 */
package lv.zentabex.api.d.xmas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.xmas15.struct.CalendarRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Calendar extends ApiMethod<CalendarRe> {

    public Calendar(){
        _T = 1088;
        _CL = "D\\Xmas15__Calendar";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
            // The reply is parsed with strict tag checking, so a response tagged other than 1087
            // throws here.
            re = new CalendarRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CalendarRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
