/*
 * Request for the Users__LoginOAuth2 call. It sends an access token and an optional device key,
 * and wraps the reply as a LoginOAuth2Re in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.LoginOAuth2Re;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login by OAuth2 access token
 */
public class LoginOAuth2 extends ApiMethod<LoginOAuth2Re> {
    {
        _T = 4743;
        _CL = "Users__LoginOAuth2";
    }
    //<editor-fold desc="Fields">
    /**  Access token */
    public String accessToken;
    /**  Unique key device */
    @Nullable
    public String deviceKey;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The whole reply is passed to LoginOAuth2Re, and exceptions propagate.
        re = new LoginOAuth2Re(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LoginOAuth2Re> listener) {
        // Replaces any earlier listener, so one listener is kept per request.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // accessToken is not annotated @Nullable. A null deviceKey, and equally a null
        // accessToken, simply removes that key from the body.
        json.put("accessToken", accessToken);
        json.put("deviceKey", deviceKey);
        return json;
    }
}
