/*
 * Request with no parameters: toJSON writes only "_t" over the base JSON, and _re builds a
 * Settings from the response, the same type that SetSettings returns.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    {
        _T = 0x10cb;
        _CL = "D\\Sieviesudiena19__GetSettings";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        // A parsing exception thrown by Settings passes out of _re unchanged.
        re = new Settings(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);

        return jo;
    }
}
