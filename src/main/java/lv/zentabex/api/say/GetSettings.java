/*
 * Parameterless Say__GetSettings request. toJSON adds only "_t" to the parent's JSON, and _re
 * parses the reply into a GetSettingsRe held in re. setOnSuccessListener stores a callback typed
 * to that result.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetSettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<GetSettingsRe> {

    public GetSettings() {
        _T = 889;
        _CL = "Say__GetSettings";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetSettingsRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSettingsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
