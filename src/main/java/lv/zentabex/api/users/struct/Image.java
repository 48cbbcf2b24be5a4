/*
 * Holds one string per image variant plus the width w and height h, filled from JSON by init and
 * written back by toJSON. cast builds an instance only when "_t" equals 20. The constructors
 * assign _T before init, since init checks the incoming tag against it.
 */
package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends ApiStruct
{
    public String icon;
    {/** Lietotāja attēls (ikona) */}
    public String small;
    {/** Lietotāja attēls (mazs) */}
    public String middle;
    {/** Lietotāja attēls (vidējs) */}
    public String large;
    {/** Lietotāja attēls (liels) */}
    public String original;
    {/** Lietotāja attēls oriģinālā izmērā */}
    public String say;
    {/** Lietotāja attēls say formātā */}
    public String uber;
    {/** Lietotāja attēls uber formātā */}
    public String gm;
    {/** Lietotāja attēls gm formātā */}
    public Integer w;
    {/** Attēla platums */}
    public Integer h;
    {/** Attēla garums */}

    /**
     * When true, init reads the fields without comparing "_t" to _T.
     */
    public boolean noCheck = false;

    public Image()
    {
        _T = 20;
        _CL = "Users__Image";
    }

    public Image(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 20;
        _CL = "Users__Image";
        this.noCheck = noCheck;
        init(json);
    }

    public Image(JSONObject json) throws Exception
    {
        _T = 20;
        _CL = "Users__Image";
        init(json);
    }

    public static Image cast(JSONObject json) throws Exception
    {
        Image obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 20)
                obj = new Image(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        // A null object returns at once, leaving every string null and w and h null as well.
        if (json == null)
            return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Each string key is copied only when present and non-null, so absent variants stay null
        // and are then left out of the toJSON output.
        if (json.has("gm") && !json.isNull("gm"))
            gm = json.optString("gm", null);
        // optInt turns a missing or null "h" into 0, not null, so a missing size cannot be told
        // apart from a zero one; {"h": 480} gives 480.
        h = json.optInt("h");
        if (json.has("icon") && !json.isNull("icon"))
            icon = json.optString("icon", null);
        if (json.has("large") && !json.isNull("large"))
            large = json.optString("large", null);
        if (json.has("middle") && !json.isNull("middle"))
            middle = json.optString("middle", null);
        if (json.has("original") && !json.isNull("original"))
            original = json.optString("original", null);
        if (json.has("say") && !json.isNull("say"))
            say = json.optString("say", null);
        if (json.has("small") && !json.isNull("small"))
            small = json.optString("small", null);
        if (json.has("uber") && !json.isNull("uber"))
            uber = json.optString("uber", null);
        // Same rule as for h: an absent "w" becomes 0.
        w = json.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Null strings drop out here because put with a null value removes the key.
        json.put("gm", gm);
        json.put("h", h);
        json.put("icon", icon);
        json.put("large", large);
        json.put("middle", middle);
        json.put("original", original);
        json.put("say", say);
        json.put("small", small);
        json.put("uber", uber);
        json.put("w", w);

        return json;
    }


}
