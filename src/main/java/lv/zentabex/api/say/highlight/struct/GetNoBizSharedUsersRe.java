/*
 * Holds a reply listing shared users as GetNoBizSharedUser entries, built from the "users" array.
 * A JSONObject arrives through cast or a constructor. init checks this object's "_t" unless
 * noCheck is set, then builds each entry with the one-argument GetNoBizSharedUser constructor.
 * toJSON writes the tag and an array made from each entry's toJSON.
 */
package lv.zentabex.api.say.highlight.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNoBizSharedUsersRe extends ApiStruct
{
    public boolean noCheck = false;

    /**
     * Only ever appended to, so calling init again on the same object adds to the existing
     * entries.
     */
    public List <GetNoBizSharedUser> users = new ArrayList <GetNoBizSharedUser>();

    public GetNoBizSharedUsersRe()
    {
        _T = 3080;
        _CL = "Say\\Highlight__GetNoBizSharedUsersRe";
    }

    public GetNoBizSharedUsersRe(JSONObject response, boolean noCheck) throws Exception
    {
        _T = 3080;
        _CL = "Say\\Highlight__GetNoBizSharedUsersRe";

        this.noCheck = noCheck;

        init(response);
    }

    public GetNoBizSharedUsersRe(JSONObject response) throws Exception
    {
        _T = 3080;
        _CL = "Say\\Highlight__GetNoBizSharedUsersRe";
        init(response);
    }

    public static GetNoBizSharedUsersRe cast(JSONObject response) throws Exception
    {
        if (response == null || !response.has("_t"))
        {
            return null;
        }

        if (response.optInt("_t") != 3080)
        {
            return null;
        }

        return new GetNoBizSharedUsersRe(response);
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

        // Each entry is built with noCheck false, whatever this object's own noCheck is. An
        // element tagged with another "_t" therefore throws and stops init, keeping the entries
        // already appended; an element without "_t" is accepted.
        if (response.has("users") && !response.isNull("users"))
        {
            JSONArray array = response.optJSONArray("users");

            for (int i=0; i < array.length(); i++)
            {
                users.add(new GetNoBizSharedUser(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject info = super.toJSON();

        info.put("_t", _T);

        // "users" is always written, even as an empty array when no entries were read.
        JSONArray array = new JSONArray();

        for (GetNoBizSharedUser i : users)
        {
            array.put(i.toJSON());
        }

        info.put("users", array);

        return info;
    }
}
