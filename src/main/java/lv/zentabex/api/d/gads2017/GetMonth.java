/*
 * Requests one month's data by number and parses the reply into a Month; toJSON sends the type
 * code and month, and _re builds the result from the reply object.
 */
package lv.zentabex.api.d.gads2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2017.struct.Month;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMonth extends ApiMethod<Month> {

    public Integer month;

    public GetMonth() {
        _T = 3682;
        _CL = "D\\Gads2017__GetMonth";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Month's constructor returns early on null data, so a null reply still yields an empty
        // Month rather than null.
        re = new Month(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Month> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("month", month);
        return json;
    }


}
