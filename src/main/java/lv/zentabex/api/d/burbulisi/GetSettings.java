/*
 * Fetches the user's settings with a parameterless request tagged 5173, building a burbulisi
 * Settings object from the reply.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
* User Settings
*/
public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        super();
        _T = 5173;
        _CL = "D\\Burbulisi__GetSettings";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // If the Settings constructor throws, re keeps its earlier value and the exception leaves
        // _re.
        re = new Settings(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
