/*
 * Holds a reply listing profiles, each converted into a User, and maps it to and from org.json.
 * The object is filled through cast or a constructor, both of which lead to init. init enforces
 * the "_t" tag unless noCheck is set and then walks the "profiles" array. toJSON rebuilds that
 * array from each User's own toJSON output.
 */
package lv.zentabex.api.say.highlight.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNoBizProfilesRe extends ApiStruct
{
    public boolean noCheck = false;

    /**
     * Filled only by appending in init, so repeated init calls on one object add to the same list.
     */
    public List <User> profiles = new ArrayList <User>();

    public GetNoBizProfilesRe()
    {
        _T = 2557;
        _CL = "Say\\Highlight__GetNoBizProfilesRe";
    }

    public GetNoBizProfilesRe(JSONObject response, boolean noCheck) throws Exception
    {
        _T = 2557;
        _CL = "Say\\Highlight__GetNoBizProfilesRe";

        this.noCheck = noCheck;

        init(response);
    }

    public GetNoBizProfilesRe(JSONObject response) throws Exception
    {
        _T = 2557;
        _CL = "Say\\Highlight__GetNoBizProfilesRe";
        init(response);
    }

    /**
     * Gives null for a null response, a missing "_t" or a "_t" that does not match this type's
     * code; no exception comes from the tag here.
     */
    public static GetNoBizProfilesRe cast(JSONObject response) throws Exception
    {
        if (response == null || !response.has("_t"))
        {
            return null;
        }

        if (response.optInt("_t") != 2557)
        {
            return null;
        }

        return new GetNoBizProfilesRe(response);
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

        // Nothing is added when "profiles" is missing or null. Otherwise each element goes through
        // User.cast in array order, and whatever that method returns is stored as is.
        if (response.has("profiles") && !response.isNull("profiles"))
        {
            JSONArray array = response.optJSONArray("profiles");

            for (int i=0; i < array.length(); i++)
            {
                profiles.add(User.cast(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject info = super.toJSON();

        info.put("_t", _T);

        // The "profiles" key is always present in the output, as an empty array when no profiles
        // were read.
        JSONArray array = new JSONArray();

        for (User i : profiles)
        {
            array.put(i.toJSON());
        }

        info.put("profiles", array);

        return info;
    }
}
