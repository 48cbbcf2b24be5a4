/*
 * Reads a group's id, caption, member count and active flag from JSON and writes them back. cast
 * builds an instance only when "_t" equals 199, and init rejects a different tag unless noCheck is
 * set.
 */
package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

public class Group extends ApiStruct
{
    public Integer count;
    {/** Grupā esošo lietotāju skaits */}
    public Integer id;
    {/** Grupas id */}
    public String caption;
    {/** Grupas nosaukums */}
    public Boolean active;
    {/** Vai grupa ir aktīva? */}

    public boolean noCheck = false;

    public Group()
    {
        _T = 199;
        _CL = "Users__Group";
    }

    public Group(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 199;
        _CL = "Users__Group";
        this.noCheck = noCheck;
        init(json);
    }

    public Group(JSONObject json) throws Exception
    {
        _T = 199;
        _CL = "Users__Group";
        init(json);
    }

    public static Group cast(JSONObject json) throws Exception
    {
        Group obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 199)
                obj = new Group(json);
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
        // isNull is true both for a missing key and for an explicit null, so either leaves active
        // null; otherwise optBoolean gives false for a value it cannot read as a boolean.
        active = json.isNull("active")?null : json.optBoolean("active");
        if (json.has("caption") && !json.isNull("caption"))
            caption = HtmlSpecialChars.decode( json.optString("caption", null) );
        count = json.optInt("count");
        id = json.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // With the org.json put, a null Boolean or Integer removes the key, so unset fields are
        // left out instead of being written as null.
        json.put("active", active);

        json.put("caption", caption);
        json.put("count", count);
        json.put("id", id);

        return json;
    }


}
