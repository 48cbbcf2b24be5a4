/*
 * Builds a request that sends one Boolean "on" under "_t" 5640. _re ignores the reply body, so re
 * stays null.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderSubscription extends ApiMethod<ApiStruct>
{
    /**
     * Boxed so it can be null, in which case put leaves "on" out of the request.
     */
    public Boolean on;

    public ReminderSubscription() {
        _T = 5640;
        _CL = "D\\Advente2021__ReminderSubscription";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        // The response JSON is not read; re is set to null whatever the reply contains.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("on", on);

        return jsonObject;
    }
}
