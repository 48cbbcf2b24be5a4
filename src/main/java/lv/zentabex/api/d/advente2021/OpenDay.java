/*
 * Builds a request that sends one day number under "_t" 5639 and parses the reply into a DayItem.
 * The day field has to be set before toJSON, or the key is left out.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2021.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDay extends ApiMethod<DayItem>
{
    /**
     * A null day is omitted from the request because org.json put with null removes the key.
     */
    public Integer day;

    public OpenDay() {
        _T = 5639;
        _CL = "D\\Advente2021__OpenDay";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        re = new DayItem(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<DayItem> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("day", day);

        return jsonObject;
    }
}
