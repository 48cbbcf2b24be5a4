/*
 * Parameterless request of type 3106 that returns a Settings object.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3106
 *
 */
public class GetSettings extends ApiMethod<Settings> {


    public GetSettings(){
        _T = 3106;
        _CL = "D\\Papardes__GetSettings";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The reply is parsed into Settings, the same result type SetSettings uses.
        this.re = new Settings(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // No fields follow the tag, since this request takes no parameters.
        obj.put("_t", this._T);


        return obj;
    }

}
