/*
 * Represents one page of followers: count, pgs and a users list decoded from JSON tagged 2102,
 * with each element going through User.cast. toJSON writes the same three keys plus the tag. cast
 * returns null unless "_t" equals 2102. The constructors delegate to init, with noCheck set
 * beforehand when the caller wants to bypass the tag comparison.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowersRe extends ApiStruct
{
    public Integer count;
    public List<User> users = new ArrayList<>();
    public Integer pgs;


    public boolean noCheck = false;


    {
        _T = 2102;
        _CL = "Users__FollowersRe";
    }

    public FollowersRe()
    {

    }

    public FollowersRe(JSONObject jo, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(jo);
    }

    public FollowersRe(JSONObject jo) throws Exception
    {
        init(jo);
    }

    public static FollowersRe cast(JSONObject jo) throws Exception
    {
        FollowersRe o = null;
        if (jo != null && jo.has("_t"))
        {
            if (jo.optInt("_t") == 2102)
            {
                o = new FollowersRe(jo);
            }
        }
        return o;
    }

    public void init(JSONObject jo) throws Exception
    {
        if (jo != null)
        {
            // With noCheck false, {"_t":29} throws here, while an object lacking "_t" is accepted.
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T)
            {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // The value is 0 when the key is absent, and never null after init of a non-null
            // object.
            count = jo.optInt("count");
            pgs = jo.optInt("pgs");
            if (jo.has("users") && !jo.isNull("users"))
            {
                JSONArray ja = jo.optJSONArray("users");
                for (int i = 0; i < ja.length(); i++)
                {
                    // Each user is added to whatever users already holds; the list is not cleared
                    // first.
                    users.add(User.cast(ja.optJSONObject(i)));
                }
            }
        }
    }


    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        jo.put("count", count);
        jo.put("pgs", pgs);
        JSONArray ja = new JSONArray();
        for (User value : users)
        {
            ja.put(value.toJSON());
        }
        jo.put("users", ja);
        return jo;
    }
}
