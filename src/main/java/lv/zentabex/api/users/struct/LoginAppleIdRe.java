/*
 * Holds an apiKey, a registrationUrl and a nested User read from a JSON reply, each of which may
 * stay null, and writes them back. cast accepts only "_t" 5109, and init rejects another tag
 * unless noCheck is set.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAppleIdRe extends ApiStruct
{
    {/** Lietotāja APIKey */}
    @Nullable public String apiKey;
    {/** Reģistrācijas forma */}
    @Nullable public String registrationUrl;
    @Nullable public User user;

    public boolean noCheck = false;

    public LoginAppleIdRe()
    {
        _T = 5109;
        _CL = "Users__LoginAppleIdRe";
    }

    public LoginAppleIdRe(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 5109;
        _CL = "Users__LoginAppleIdRe";
        this.noCheck = noCheck;
        init(json);
    }

    public LoginAppleIdRe(JSONObject json) throws Exception
    {
        _T = 5109;
        _CL = "Users__LoginAppleIdRe";
        init(json);
    }

    public static LoginAppleIdRe cast(JSONObject json) throws Exception
    {
        LoginAppleIdRe obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 5109)
                obj = new LoginAppleIdRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        if (json == null)
            return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Each field is set only when its key holds a non-null value, so a reply with just one of
        // the three leaves the other two null.
        if (json.has("apiKey") && !json.isNull("apiKey"))
            apiKey = json.optString("apiKey", null);
        if (json.has("registrationUrl") && !json.isNull("registrationUrl"))
            registrationUrl = json.optString("registrationUrl", null);
        if (json.has("user") && !json.isNull("user"))
            user = User.cast( json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("apiKey", apiKey);
        json.put("registrationUrl", registrationUrl);
        // A null user is passed to put, which removes the key, so the output omits "user";
        // otherwise the nested object is serialized with its own toJSON.
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());

        return json;
    }


}
