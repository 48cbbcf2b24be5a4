/*
 * Holds one shared-user entry: an integer perm and a nested User. It is built from a JSONObject by
 * init, called from the constructors or from cast after a "_t" match. init rejects a different
 * "_t" unless noCheck is true, then reads perm and the user object. toJSON writes the tag, perm,
 * and the user's own JSON when one is set.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNoBizSharedUser extends ApiStruct
{
    public Integer perm;
    public User user;

    public boolean noCheck = false;

    public GetNoBizSharedUser()
    {
        _T = 3079;
        _CL = "Say\\Highlight__GetNoBizSharedUser";
    }

    /**
     * noCheck is set before init, so the type check already sees the caller's choice.
     */
    public GetNoBizSharedUser(JSONObject response, boolean noCheck) throws Exception
    {
        _T = 3079;
        _CL = "Say\\Highlight__GetNoBizSharedUser";

        this.noCheck = noCheck;

        init(response);
    }

    public GetNoBizSharedUser(JSONObject response) throws Exception
    {
        _T = 3079;
        _CL = "Say\\Highlight__GetNoBizSharedUser";
        init(response);
    }

    /**
     * Anything other than an object tagged with this type's code yields null instead of an
     * exception.
     */
    public static GetNoBizSharedUser cast(JSONObject response) throws Exception
    {
        if (response == null || !response.has("_t"))
        {
            return null;
        }

        if (response.optInt("_t") != 3079)
        {
            return null;
        }

        return new GetNoBizSharedUser(response);
    }

    public void init(JSONObject response) throws Exception
    {
        if (response == null)
        {
            return;
        }

        if (!noCheck)
        {
            if (response.has("_t") && response.optInt("_t") != _T)
            {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt yields 0 when "perm" is absent or not numeric, so perm is never null after init
        // on a non-null response.
        perm = response.optInt("perm");

        // The user is converted with User.cast only when the key holds a non-null value; otherwise
        // the field keeps its earlier value.
        if (response.has("user") && !response.isNull("user"))
        {
            user = User.cast(response.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject info = super.toJSON();

        info.put("_t", _T);

        info.put("perm", perm);

        // With no user, put receives null, and org.json then leaves the "user" key out of the
        // output. A set user is written as its nested JSON.
        if (user == null)
        {
            info.put("user", user);
        }
        else
        {
            info.put("user", user.toJSON());
        }

        return info;
    }
}
