/*
 * Sends a single string kw with the type code and sets re to null without reading the reply.
 */
package lv.zentabex.api.special.aldoraksturojums;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct>
{

    /**
     * A null kw leaves the key out of the request, while an empty string is still sent as a value.
     */
    public String kw;

    public StoreStats()
    {
        super();
        this._T = 2370;
        this._CL = "Special\\Aldoraksturojums__StoreStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // The json argument is unused, and no struct is parsed from it.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener)
    {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw",kw);
        return json;
    }

}
