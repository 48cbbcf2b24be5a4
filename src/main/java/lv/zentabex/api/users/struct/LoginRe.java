/*
 * Holds an apiKey, a kicked value with its kickReason, and a nested User parsed from a JSON reply,
 * and writes them back. It reads like the login replies beside it, but the user goes through
 * User.cast instead of a direct constructor. cast builds an instance only for "_t" 303.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRe extends ApiStruct
{
    public String apiKey;
    {/** Lietotāja APIKey */}
    @Nullable public Integer kicked;
    {/** Vai lietotājs ir bloķēts */}
    @Nullable public String kickReason;
    {/** Iemesls, kāpēc lietotājs ir bloķēts */}
    public User user;

    /**
     * When true, init skips the tag check; cast never sets it.
     */
    public boolean noCheck = false;

    public LoginRe()
    {
        _T = 303;
        _CL = "Users__LoginRe";
    }

    public LoginRe(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 303;
        _CL = "Users__LoginRe";
        this.noCheck = noCheck;
        init(json);
    }

    public LoginRe(JSONObject json) throws Exception
    {
        _T = 303;
        _CL = "Users__LoginRe";
        init(json);
    }

    public static LoginRe cast(JSONObject json) throws Exception
    {
        LoginRe obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 303)
                obj = new LoginRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        // A null object returns at once, with all fields left null.
        if (json == null)
            return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (json.has("apiKey") && !json.isNull("apiKey"))
            apiKey = json.optString("apiKey", null);
        // A missing or null kicked stays null, and toJSON then omits it because put with a null
        // value removes the key.
        kicked = json.isNull("kicked")?null : json.optInt("kicked");
        if (json.has("kickReason") && !json.isNull("kickReason"))
            kickReason = json.optString("kickReason", null);
        if (json.has("user") && !json.isNull("user"))
            user = User.cast( json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("apiKey", apiKey);
        json.put("kicked", kicked);
        json.put("kickReason", kickReason);
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());

        return json;
    }


}
