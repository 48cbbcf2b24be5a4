/*
 * Builds a request that carries nothing but its "_t" code; _re converts the reply into a Counters
 * struct stored in re, and setOnSuccessListener keeps a listener typed for that struct.
 */
package lv.zentabex.api.special.stils;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.stils.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters>
{
    public GetCounters()
    {
        _T = 3084;
        _CL = "Special\\Stils__GetCounters";
    }

    @Override
    public void _re(JSONObject jresp) throws Exception
    {
        // A reply whose "_t" is present but not 3083 makes this constructor throw, so the error
        // surfaces from _re.
        re = new Counters(jresp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
