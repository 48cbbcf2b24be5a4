/*
 * Reads settings with no parameters. Only "_t" is added to the base JSON, and the Settings
 * constructor parses the reply into re; SetSettings produces the same result type.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
    
    { _T = 3873; _CL = "D\\Jani18__GetSettings"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Settings(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // super.toJSON() runs first, so the "_t" set here wins over any value the base put under
        // that key.
        jo.put("_t", _T);
        return jo;
    }
    
}
