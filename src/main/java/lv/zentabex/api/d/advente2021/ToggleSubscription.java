/*
 * Builds a request that carries only "_t" 5641, with no parameters. _re discards the reply, so re
 * stays null after a response.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct>
{
    public ToggleSubscription() {
        _T = 5641;
        _CL = "D\\Advente2021__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        // The response body is ignored here; only its arrival matters to callers of this method.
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

        return jsonObject;
    }
}
