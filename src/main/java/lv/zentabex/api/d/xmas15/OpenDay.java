/*
 * Request that opens one calendar day, tag 1090; it sends the day number and parses the reply into
 * a DayItem.
 */
package lv.zentabex.api.d.xmas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.xmas15.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class OpenDay extends ApiMethod<DayItem> {

    public Integer day;

    public OpenDay(){
        _T = 1090;
        _CL = "D\\Xmas15__OpenDay";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
            // Strict parse: a reply whose "_t" is present and differs from 1089 throws.
            re = new DayItem(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<DayItem> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("day", day);

        return json;
    }
}
