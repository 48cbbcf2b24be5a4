/*
 * Carries one nullable flag, canAddFavorite, read from and written to JSON under type tag 3372;
 * cast returns null for any object whose "_t" is absent or different.
 */
package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CanAddFavoriteRe extends ApiStruct
{
    public Boolean canAddFavorite;


    public boolean noCheck = false;


    {
        _T = 3372;
        _CL = "Users__CanAddFavoriteRe";
    }

    public CanAddFavoriteRe()
    {

    }

    public CanAddFavoriteRe(JSONObject jo, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(jo);
    }

    public CanAddFavoriteRe(JSONObject jo) throws Exception
    {
        init(jo);
    }

    public static CanAddFavoriteRe cast(JSONObject jo) throws Exception
    {
        CanAddFavoriteRe o = null;
        if (jo != null && jo.has("_t"))
        {
            if (jo.optInt("_t") == 3372)
            {
                o = new CanAddFavoriteRe(jo);
            }
        }
        return o;
    }

    public void init(JSONObject jo) throws Exception
    {
        // A null object leaves canAddFavorite null without any type check.
        if (jo == null)
        {
            return;
        }
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is true for a missing key or a JSON null, and both give null; any other
        // non-boolean value reads as false through optBoolean.
        canAddFavorite = jo.isNull("canAddFavorite") ? null : jo.optBoolean("canAddFavorite");
    }


    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        // A null Boolean removes the key instead of writing a JSON null.
        jo.put("canAddFavorite", canAddFavorite);
        return jo;
    }
}
