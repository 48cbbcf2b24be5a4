/*
 * Builds a request that carries a type code and an optional addData number. toJSON adds both to
 * the JSON from the base class, and _re builds no result from the reply.
 */
package lv.zentabex.api.sounds;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class HideTour extends ApiMethod<ApiStruct>
{

    @Nullable
    public Integer addData;

    public HideTour()
    {
        super();
        // toJSON sends this code as "_t", and the base-class JSON is built first.
        this._T = 3451;
        this._CL = "Sounds__HideTour";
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
        // org.json removes a key that is put with null, so a null addData leaves the key out
        // rather than sending it as null.
        json.put("addData",addData);
        return json;
    }

}
