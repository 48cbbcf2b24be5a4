/*
 * Describes the request for one page of the global Top. The constructor fixes the type code 3033.
 * toJSON adds "_t" and pg to the base fields. _re parses the reply into a Top object and stores it
 * in re.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Get global Top
 */
public class GetGlobalTop extends ApiMethod<lv.zentabex.api.d.hokejs2017.struct.Top> {

    /**
     * Page
     */
    public Integer pg;

    public GetGlobalTop()
    {
        super();
        this._T = 3033;
        this._CL = "D\\Hokejs2017__GetGlobalTop";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        this.re = new lv.zentabex.api.d.hokejs2017.struct.Top(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.d.hokejs2017.struct.Top> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // When pg is null, org.json's put removes the key, so the request carries no "pg" at all.
        json.put("pg", this.pg);
        return json;
    }

}
