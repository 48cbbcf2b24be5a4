/*
 * Describes a request with type code 3046 that sends the string kw alongside the base fields. The
 * reply is parsed into a Status.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

public class Stats extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    public String kw;

    public Stats()
    {
        super();
        this._T = 3046;
        this._CL = "D\\Hokejs2017__Stats";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        this.re = new lv.zentabex.api.base.struct.Status(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null kw makes org.json remove the key, so the request then carries only the base
        // fields and "_t".
        json.put("kw", this.kw);
        return json;
    }

}
