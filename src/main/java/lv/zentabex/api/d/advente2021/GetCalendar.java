/*
 * Builds a request with no parameters beyond "_t" 5637, and _re turns its reply into a Calendar.
 * The success listener is typed to Calendar, which matches what _re stores in re.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2021.struct.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCalendar extends ApiMethod<Calendar>
{
    public GetCalendar() {
        _T = 5637;
        _CL = "D\\Advente2021__GetCalendar";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        // Each call replaces re, so only the most recent reply is kept.
        re = new Calendar(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Calendar> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        return jsonObject;
    }
}
