/*
 * Requests the help terms rules. It adds only its type number under "_t" to the base JSON and
 * turns the reply into a TermsRulesRe.
 */
package lv.zentabex.api.help;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.help.struct.TermsRulesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class TermsRules extends ApiMethod<TermsRulesRe> {

    public TermsRules() {
        _T = 4553;
        _CL = "Help__TermsRules";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Type checking stays on, so a reply whose "_t" is present and not 4552 throws instead of
        // being parsed.
        re = new TermsRulesRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TermsRulesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
