/*
 * Sends a request with no parameters of its own and parses the reply into a Counters object held
 * in re.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziedumagija.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class GetCounters extends ApiMethod<Counters>
{

    {
        this._T = 1905;
        this._CL = "D\\Ziedumagija__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // Each reply builds a fresh Counters, overwriting any earlier result.
        this.re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener)
    {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        // The type tag is the only field this request adds to the base JSON.
        json.put("_t", this._T);
        return json;
    }
}
