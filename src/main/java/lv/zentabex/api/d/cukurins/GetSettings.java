/*
 * Request with no parameters beyond _t; _re parses the reply into the Settings struct from the
 * cukurins struct package.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings>{


    public GetSettings (){
        _T = 4244;
        _CL = "D\\Cukurins__GetSettings";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // Settings here is the cukurins struct, not the civ Settings; any exception from its
        // constructor propagates out of _re.
        re = new Settings(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener){
        // Only stores the listener, typed to Settings.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        return opt;
    }

}
