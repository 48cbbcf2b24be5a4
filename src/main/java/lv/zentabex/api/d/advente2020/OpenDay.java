/*
 * Sends a day number with the type code and parses the reply into a single DayItem through _re.
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2020.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDay extends ApiMethod<DayItem> {

    /**
     * If left null, org.json's put drops the "day" key, so the request goes out without it.
     */
    public Integer day;

    public OpenDay(){
        _T = 5332;
        _CL = "D\\Advente2020__OpenDay";
    }

    @Override
    public void _re(JSONObject json) throws Exception {

        re = new DayItem(json);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<DayItem> listener) {

        successListener = listener;

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("day", day);

        return json;

    }
}
