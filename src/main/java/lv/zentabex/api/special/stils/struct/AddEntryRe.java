/*
 * Holds the reply to AddEntry, a single integer read from JSON in init and written back by toJSON,
 * with a "_t" check that rejects replies of another type.
 */
package lv.zentabex.api.special.stils.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddEntryRe extends ApiStruct
{
    public Integer entries;

    public AddEntryRe()
    {
        _T = 3088;
        _CL = "Special\\Stils__AddEntryRe";
    }

    /**
     * Yields an object only for a non-null obj whose "_t" equals 3088; a null obj, a missing "_t"
     * or any other value returns null instead of throwing.
     */
    public static AddEntryRe cast(JSONObject obj) throws Exception
    {
        AddEntryRe ret = null;

        if (obj != null && obj.has("_t"))
        {
            int t = obj.optInt("_t");
            if (t != 3088) return null;
            ret = new AddEntryRe(obj);
        }

        return ret;
    }

    public boolean noCheck = false;

    public AddEntryRe(JSONObject obj, boolean noCheck) throws Exception
    {
        _T = 3088;
        _CL = "Special\\Stils__AddEntryRe";
        // Must be set before init runs, otherwise init would still see the default false and throw
        // on a mismatched "_t".
        this.noCheck = noCheck;
        init(obj);
    }

    public AddEntryRe(JSONObject obj) throws Exception
    {
        _T = 3088;
        _CL = "Special\\Stils__AddEntryRe";
        init(obj);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null) return;

        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt yields 0 when "entries" is absent or not numeric, so entries is never null once
        // init has read a non-null object.
        entries = obj.optInt("entries");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("entries", entries);
        return json;
    }
}
