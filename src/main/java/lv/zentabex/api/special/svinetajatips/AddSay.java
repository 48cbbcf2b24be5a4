/*
 * Builds a request that sends only its "_t" code; _re ignores the reply and leaves re null, which
 * is why the listener type is the base ApiStruct.
 */
package lv.zentabex.api.special.svinetajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSay extends ApiMethod<ApiStruct>
{
    @Override
    public void _re(JSONObject jresp) throws Exception
    {
        // The reply body is discarded whatever it contains.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    public AddSay()
    {
        _T = 2086;
        _CL = "Special\\Svinetajatips__AddSay";
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
