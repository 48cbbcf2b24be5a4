/*
 * Represents one page of friends tagged 29: init fills count, pgs and users, building each element
 * with the UserDefault constructor, and toJSON emits those keys together with "_t". The static
 * cast returns null for a null object, a missing "_t" or any other tag. Constructing directly with
 * noCheck true skips the tag comparison in init.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsRe extends ApiStruct
{
    public Integer count;
    public List<lv.zentabex.api.users.struct.UserDefault> users = new ArrayList<>();
    public Integer pgs;


    public boolean noCheck = false;


    {
        _T = 29;
        _CL = "Users__FriendsRe";
    }

    public FriendsRe()
    {

    }

    public FriendsRe(JSONObject jo, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(jo);
    }

    public FriendsRe(JSONObject jo) throws Exception
    {
        init(jo);
    }

    public static FriendsRe cast(JSONObject jo) throws Exception
    {
        FriendsRe o = null;
        if (jo != null && jo.has("_t"))
        {
            if (jo.optInt("_t") == 29)
            {
                o = new FriendsRe(jo);
            }
        }
        return o;
    }

    public void init(JSONObject jo) throws Exception
    {
        if (jo != null)
        {
            // For example, a response tagged 2102 passed to this class throws here unless noCheck
            // is set.
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T)
            {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // optInt falls back to 0, so a page without count reports 0.
            count = jo.optInt("count");
            pgs = jo.optInt("pgs");
            if (jo.has("users") && !jo.isNull("users"))
            {
                JSONArray ja = jo.optJSONArray("users");
                for (int i = 0; i < ja.length(); i++)
                {
                    users.add(new lv.zentabex.api.users.struct.UserDefault(ja.optJSONObject(i)));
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
        for (lv.zentabex.api.users.struct.UserDefault value : users)
        {
            // Each user is serialized with its own toJSON into a fresh array, so the output users
            // array keeps the list order.
            ja.put(value.toJSON());
        }
        jo.put("users", ja);
        return jo;
    }
}
