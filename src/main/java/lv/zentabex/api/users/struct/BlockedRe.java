/*
 * Holds a page of users decoded from JSON with count, pgs and a users array, and writes the same
 * shape back. cast builds an instance only when "_t" equals 3742 and otherwise returns null. Each
 * users element becomes a UserDefault through its constructor.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockedRe extends ApiStruct
{
    public Integer count;
    public List<lv.zentabex.api.users.struct.UserDefault> users = new ArrayList<>();
    public Integer pgs;


    /**
     * init reads this flag, which is why the two-argument constructor assigns it before calling
     * init.
     */
    public boolean noCheck = false;


    {
        _T = 3742;
        _CL = "Users__BlockedRe";
    }

    public BlockedRe()
    {

    }

    public BlockedRe(JSONObject jo, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(jo);
    }

    public BlockedRe(JSONObject jo) throws Exception
    {
        init(jo);
    }

    public static BlockedRe cast(JSONObject jo) throws Exception
    {
        BlockedRe o = null;
        if (jo != null && jo.has("_t"))
        {
            if (jo.optInt("_t") == 3742)
            {
                o = new BlockedRe(jo);
            }
        }
        return o;
    }

    public void init(JSONObject jo) throws Exception
    {
        if (jo != null)
        {
            // The tag is checked only when "_t" is present, so an object without it is accepted as
            // this type.
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T)
            {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // optInt yields 0 for a missing or non-numeric value, so after init count and pgs are
            // never null.
            count = jo.optInt("count");
            pgs = jo.optInt("pgs");
            // Entries are appended to the existing list, so calling init twice accumulates users.
            if (jo.has("users") && !jo.isNull("users")) {
                JSONArray ja = jo.optJSONArray("users");
                for(int i=0; i < ja.length(); i++) {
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
        // A null Integer selects the put(String, Object) overload, which drops the key instead of
        // throwing.
        jo.put("count", count);
        jo.put("pgs", pgs);
        JSONArray ja = new JSONArray();
        for (lv.zentabex.api.users.struct.UserDefault value : users)
        {
            ja.put(value.toJSON());
        }
        jo.put("users", ja);
        return jo;
    }
}
