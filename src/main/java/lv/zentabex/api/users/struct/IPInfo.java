/*
 * Reads a country string and a mobile flag from JSON and writes them back. cast returns an
 * instance only for "_t" 112, and init throws on any other tag unless noCheck is true.
 */
package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class IPInfo extends ApiStruct
{
    public String country;
    public Boolean mobile;

    public boolean noCheck = false;

    public IPInfo()
    {
        _T = 112;
        _CL = "Users__IPInfo";
    }

    public IPInfo(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 112;
        _CL = "Users__IPInfo";
        this.noCheck = noCheck;
        init(json);
    }

    public IPInfo(JSONObject json) throws Exception
    {
        _T = 112;
        _CL = "Users__IPInfo";
        init(json);
    }

    public static IPInfo cast(JSONObject json) throws Exception
    {
        IPInfo obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 112)
                obj = new IPInfo(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        // A null object leaves both fields null and the tag unchecked.
        if (json == null)
            return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // A non-string country value, such as a number, is stored in its string form; an absent or
        // null key keeps the previous value.
        if (json.has("country") && !json.isNull("country"))
            country = json.optString("country", null);
        // mobile stays null when it is missing or JSON null, so it can hold three states: true,
        // false and unknown.
        mobile = json.isNull("mobile")?null : json.optBoolean("mobile");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("country", country);
        json.put("mobile", mobile);

        return json;
    }


}
