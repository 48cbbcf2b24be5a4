/*
 * Request for the Users__LoginAppleId call. It sends an identity token with optional device key
 * and names, and parses the reply into a LoginAppleIdRe in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.LoginAppleIdRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login by Apple ID
 */
public class LoginAppleId extends ApiMethod<LoginAppleIdRe> {
    {
        _T = 4983;
        _CL = "Users__LoginAppleId";
    }
    //<editor-fold desc="Fields">
    /**  Unique key device */
    @Nullable
    public String deviceKey;
    /**  User first name */
    @Nullable
    public String firstName;
    /**  User last name */
    @Nullable
    public String lastName;
    /**  Apple ID token */
    public String token;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // LoginAppleIdRe does the parsing, and its exceptions pass through.
        re = new LoginAppleIdRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LoginAppleIdRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Set after the superclass fields, so 4983 is the value sent.
        json.put("_t", _T);

        // deviceKey, firstName and lastName are optional and are omitted when null. token is not
        // marked @Nullable, but a null token would likewise be absent rather than sent as null.
        json.put("deviceKey", deviceKey);
        json.put("firstName", firstName);
        json.put("lastName", lastName);
        json.put("token", token);
        return json;
    }
}
