/*
 * A request that carries a timezone string under type code 509. The reply is parsed into a Status
 * stored in re, and the listener is typed to Status to match.
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeTimezone extends ApiMethod<Status> {

    public String timezone;

    {
        _T = 509;
        _CL = "Mobile__ChangeTimezone";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        re = new Status(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // If timezone is null, the key is omitted instead of being sent as JSON null.
        obj.put("timezone", timezone);
        return obj;
    }
}
