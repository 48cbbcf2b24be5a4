/*
 * Holds an apiKey, a kicked value with its kickReason, and a nested UserDefault read from a JSON
 * reply, and writes them back. cast builds it only for "_t" 4742. Each constructor sets _T before
 * init so that the tag check compares against the right value.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginOAuth2Re extends ApiStruct
{
    public String apiKey;
    {/** Lietotāja APIKey */}
    @Nullable public Integer kicked;
    {/** Vai lietotājs ir bloķēts */}
    @Nullable public String kickReason;
    {/** Iemesls, kāpēc lietotājs ir bloķēts */}
    public UserDefault user;

    public boolean noCheck = false;

    public LoginOAuth2Re()
    {
        _T = 4742;
        _CL = "Users__LoginOAuth2Re";
    }

    public LoginOAuth2Re(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 4742;
        _CL = "Users__LoginOAuth2Re";
        this.noCheck = noCheck;
        init(json);
    }

    public LoginOAuth2Re(JSONObject json) throws Exception
    {
        _T = 4742;
        _CL = "Users__LoginOAuth2Re";
        init(json);
    }

    public static LoginOAuth2Re cast(JSONObject json) throws Exception
    {
        LoginOAuth2Re obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 4742)
                obj = new LoginOAuth2Re(json);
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
        if (json.has("apiKey") && !json.isNull("apiKey"))
            apiKey = json.optString("apiKey", null);
        // kicked is null when the key is missing or null; otherwise optInt reads it, so "kicked":
        // 1 gives 1 and "kicked": "x" gives 0.
        kicked = json.isNull("kicked")?null : json.optInt("kicked");
        if (json.has("kickReason") && !json.isNull("kickReason"))
            kickReason = json.optString("kickReason", null);
        if (json.has("user") && !json.isNull("user"))
            user = new UserDefault( json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("apiKey", apiKey);
        json.put("kicked", kicked);
        json.put("kickReason", kickReason);
        // A null user makes put drop the key; otherwise the output of the user's own toJSON is
        // nested.
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());

        return json;
    }


}
