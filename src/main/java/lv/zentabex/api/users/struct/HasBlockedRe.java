/*
 * Holds two Boolean flags, "they" and "you", read from a JSON reply, and writes them back. cast
 * returns an instance only for "_t" 1400 and returns null otherwise, including when the tag is
 * missing.
 */
package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class HasBlockedRe extends ApiStruct
{
    public Boolean they;
    public Boolean you;

    /**
     * Skips the tag comparison in init when true; the one-argument constructor and cast leave it
     * false.
     */
    public boolean noCheck = false;

    public HasBlockedRe()
    {
        _T = 1400;
        _CL = "Users__HasBlockedRe";
    }

    public HasBlockedRe(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 1400;
        _CL = "Users__HasBlockedRe";
        this.noCheck = noCheck;
        init(json);
    }

    public HasBlockedRe(JSONObject json) throws Exception
    {
        _T = 1400;
        _CL = "Users__HasBlockedRe";
        init(json);
    }

    public static HasBlockedRe cast(JSONObject json) throws Exception
    {
        HasBlockedRe obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 1400)
                obj = new HasBlockedRe(json);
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
        // A missing or null key leaves the flag null, and toJSON then omits it because put with a
        // null value removes the key.
        they = json.isNull("they")?null : json.optBoolean("they");
        you = json.isNull("you")?null : json.optBoolean("you");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("they", they);
        json.put("you", you);

        return json;
    }


}
