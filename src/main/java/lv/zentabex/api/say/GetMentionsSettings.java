/*
 * Parameterless Say__GetMentionsSettings request whose reply becomes MentionSettings. toJSON adds
 * only "_t" to the parent's JSON. _re parses the reply into re, and setOnSuccessListener stores a
 * callback typed to the same result.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.MentionSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMentionsSettings extends ApiMethod<MentionSettings> {

    public GetMentionsSettings() {
        _T = 1512;
        _CL = "Say__GetMentionsSettings";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new MentionSettings(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MentionSettings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
