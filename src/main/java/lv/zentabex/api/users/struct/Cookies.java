/*
 * Holds three consent flags, analytics, basic and marketing, parsed from JSON tagged 4940 and
 * serialized back with the tag. Each flag is tri-state: true, false, or null when the key is
 * missing or a JSON null.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Cookies extends ApiStruct
{
    @Nullable
    public Boolean analytics;
    public Boolean basic;
    @Nullable
    public Boolean marketing;


    /**
     * init reads this flag, so the two-argument constructor assigns it before calling init.
     */
    public boolean noCheck = false;


    {
        _T = 4940;
        _CL = "Users__Cookies";
    }

    public Cookies()
    {

    }

    public Cookies(JSONObject jo, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(jo);
    }

    public Cookies(JSONObject jo) throws Exception
    {
        init(jo);
    }

    public static Cookies cast(JSONObject jo) throws Exception
    {
        Cookies o = null;
        if (jo != null && jo.has("_t"))
        {
            if (jo.optInt("_t") == 4940)
            {
                o = new Cookies(jo);
            }
        }
        return o;
    }

    public void init(JSONObject jo) throws Exception
    {
        if (jo == null)
        {
            return;
        }
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // All three flags use the same rule, so basic can end up null too; for example
        // {"basic":true} gives analytics null, basic true and marketing null.
        analytics = jo.isNull("analytics") ? null : jo.optBoolean("analytics");
        basic = jo.isNull("basic") ? null : jo.optBoolean("basic");
        marketing = jo.isNull("marketing") ? null : jo.optBoolean("marketing");
    }


    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        // Null flags are left out of the output, because put with a null value removes the key.
        jo.put("analytics", analytics);
        jo.put("basic", basic);
        jo.put("marketing", marketing);
        return jo;
    }
}
