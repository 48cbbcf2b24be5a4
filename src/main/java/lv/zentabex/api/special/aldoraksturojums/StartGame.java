/*
 * Sends two Boolean flags, follow and say, with the type code, and builds no result struct from
 * the reply.
 */
package lv.zentabex.api.special.aldoraksturojums;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct>
{

    /**
     * Both flags are wrapper types, so each can be true, false or null, and null means the key is
     * absent.
     */
    public Boolean follow;
    public Boolean say;

    public StartGame()
    {
        super();
        this._T = 2369;
        this._CL = "Special\\Aldoraksturojums__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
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
        // A null flag is removed from the JSON rather than sent as false.
        json.put("follow",follow);
        json.put("say",say);
        return json;
    }

}
