/*
 * Request for the Users__Login call. It sends email, password and device details, and wraps the
 * reply as a LoginRe in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.LoginRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login by email and password
 */
public class Login extends ApiMethod<LoginRe> {
    {
        // The initializer runs after the superclass constructor, so each instance starts with 304
        // and this call name.
        _T = 304;
        _CL = "Users__Login";
    }
    //<editor-fold desc="Fields">
    /**  Unique key device */
    @Nullable
    public String deviceKey;
    /**  Email */
    @Nullable
    public String email;
    /**  Password */
    @Nullable
    public String password;
    /**  Resolution of screen */
    @Nullable
    public String resolution;
    /**  User agent */
    @Nullable
    public String userAgent;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply JSON is handed whole to LoginRe, and parse exceptions propagate.
        re = new LoginRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LoginRe> listener) {
        // Plain assignment, so only the most recently set listener is kept.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // All five fields are optional. Each null one is dropped from the body by put, so a
        // request with only email and password set sends just those two plus the superclass fields
        // and "_t".
        json.put("deviceKey", deviceKey);
        json.put("email", email);
        json.put("password", password);
        json.put("resolution", resolution);
        json.put("userAgent", userAgent);
        return json;
    }
}
