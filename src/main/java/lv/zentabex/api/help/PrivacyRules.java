/*
 * Requests the help privacy rules. It adds only its type number under "_t" to the base JSON and
 * turns the reply into a PrivacyRulesRe.
 */
package lv.zentabex.api.help;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.help.struct.PrivacyRulesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyRules extends ApiMethod<PrivacyRulesRe> {

    public PrivacyRules() {
        _T = 4551;
        _CL = "Help__PrivacyRules";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The one-argument constructor keeps type checking on, so a reply tagged with any "_t"
        // other than 4550 throws here.
        re = new PrivacyRulesRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PrivacyRulesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
