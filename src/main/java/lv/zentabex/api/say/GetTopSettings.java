/*
 * Parameterless Say__GetTopSettings request whose reply is parsed into GetTopSettingsRe and stored
 * in re. toJSON adds only "_t", with code 2811, to the parent's JSON. setOnSuccessListener keeps a
 * callback typed to that result.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetTopSettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopSettings extends ApiMethod<GetTopSettingsRe> {

    public GetTopSettings() {
        _T = 2811;
        _CL = "Say__GetTopSettings";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetTopSettingsRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopSettingsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
