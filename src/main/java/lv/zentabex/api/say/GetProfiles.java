/*
 * Request with no parameters of its own under Say__GetProfiles, parsed into GetProfilesRe. toJSON
 * contributes only "_t" to the parent's JSON. _re stores the parsed reply in re, and
 * setOnSuccessListener keeps a callback typed to GetProfilesRe.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetProfilesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProfiles extends ApiMethod<GetProfilesRe> {

    public GetProfiles() {
        _T = 1066;
        _CL = "Say__GetProfiles";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetProfilesRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetProfilesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
