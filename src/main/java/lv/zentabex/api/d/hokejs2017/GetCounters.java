/*
 * Describes the request that fetches the user's Counters. The constructor fixes the type code 3030
 * and the class label. toJSON adds only "_t" to the base fields. _re parses the reply into a
 * Counters object and stores it in re.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

public class GetCounters extends ApiMethod<lv.zentabex.api.d.hokejs2017.struct.Counters> {

    public GetCounters()
    {
        super();
        this._T = 3030;
        this._CL = "D\\Hokejs2017__GetCounters";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        // The reply is parsed with the type check on, so a reply that has a "_t" other than 3029
        // makes _re throw.
        this.re = new lv.zentabex.api.d.hokejs2017.struct.Counters(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.d.hokejs2017.struct.Counters> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }

}
