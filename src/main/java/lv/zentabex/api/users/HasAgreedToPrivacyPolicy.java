/*
 * Parameterless request for the Users__HasAgreedToPrivacyPolicy call. The reply is wrapped as a
 * HasAgreedToPrivacyPolicyRe in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.HasAgreedToPrivacyPolicyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class HasAgreedToPrivacyPolicy extends ApiMethod<HasAgreedToPrivacyPolicyRe> {
    {
        _T = 3913;
        _CL = "Users__HasAgreedToPrivacyPolicy";
    }
    @Override
    public void _re(JSONObject obj) throws Exception {
        // The whole reply goes to the result constructor, and exceptions propagate.
        re = new HasAgreedToPrivacyPolicyRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<HasAgreedToPrivacyPolicyRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // With no fields of its own, the body is the superclass JSON plus "_t".
        json.put("_t", _T);

        return json;
    }
}
