/*
 * Decodes a paged blocked list with count, pgs and users from JSON and encodes it back; each user
 * element is passed through User.cast rather than a constructor. cast accepts only an object whose
 * "_t" is 2103 and returns null otherwise. init throws when a present "_t" differs, unless the
 * two-argument constructor first set noCheck.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockedSayRe extends ApiStruct
{
    public Integer count;
    public List<User> users = new ArrayList<>();
    public Integer pgs;


    public boolean noCheck = false;


    {
        _T = 2103;
        _CL = "Users__BlockedSayRe";
    }

    public BlockedSayRe()
    {

    }

    public BlockedSayRe(JSONObject jo, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(jo);
    }

    public BlockedSayRe(JSONObject jo) throws Exception
    {
        init(jo);
    }

    public static BlockedSayRe cast(JSONObject jo) throws Exception
    {
        BlockedSayRe o = null;
        if (jo != null && jo.has("_t"))
        {
            if (jo.optInt("_t") == 2103)
            {
                o = new BlockedSayRe(jo);
            }
        }
        return o;
    }

    public void init(JSONObject jo) throws Exception
    {
        if (jo != null)
        {
            // An absent "_t" passes the check; only a present, different tag throws.
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T)
            {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // Missing keys give 0 through optInt, so count and pgs come out 0, not null.
            count = jo.optInt("count");
            pgs = jo.optInt("pgs");
            if (jo.has("users") && !jo.isNull("users"))
            {
                JSONArray ja = jo.optJSONArray("users");
                for (int i = 0; i < ja.length(); i++)
                {
                    // Each element goes through User.cast. Entries are appended, so a second init
                    // adds to the list.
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
