/*
 * Sends an item id together with the type code, and builds no result struct from the reply.
 */
package lv.zentabex.api.sounds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UseItem extends ApiMethod<ApiStruct>
{

    public Integer id;

    public UseItem()
    {
        super();
        this._T = 3450;
        this._CL = "Sounds__UseItem";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // The reply JSON is never read, and re is set to null.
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
        json.put("id",id);
        return json;
    }

}
