/*
 * Parameterless request for the Users__GetOAuth2Providers call. Its reply is wrapped as a
 * GetOAuth2ProvidersRe in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetOAuth2ProvidersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOAuth2Providers extends ApiMethod<GetOAuth2ProvidersRe> {
    {
        _T = 4741;
        _CL = "Users__GetOAuth2Providers";
    }
    @Override
    public void _re(JSONObject obj) throws Exception {
        // The result is only set in re here, and nothing else reads it in this class.
        re = new GetOAuth2ProvidersRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOAuth2ProvidersRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // There are no fields to add, so the body is the superclass JSON with "_t" set to 4741.
        json.put("_t", _T);

        return json;
    }
}
