/*
 * Maps one image entry, made of two Integer fields h and w plus several string fields, between a
 * JSON object and public fields. Data enters through a constructor or cast. init rejects a
 * mismatching "_t" unless noCheck is set and copies only keys that hold non-null values. toJSON
 * writes the same keys back. Link builds one of these from its "image" key.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkImage extends ApiStruct
{

    public String gm;
    public Integer h;
    public String icon;
    public String large;
    public String middle;
    public String original;
    public String say;
    public String small;
    public String uber;
    public Integer w;
    public boolean noCheck = false;

    public LinkImage()
    {
        _T = 300;
        _CL = "Say__LinkImage";
    }

    public LinkImage(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 300;
        _CL = "Say__LinkImage";
        this.noCheck = noCheck;
        init(data);
    }

    public LinkImage(JSONObject data) throws Exception
    {
        _T = 300;
        _CL = "Say__LinkImage";
        init(data);
    }

    /**
     * Yields null unless data carries a "_t" equal to 300. A matching object is then built through
     * the one-argument constructor, whose own check passes.
     */
    public static LinkImage cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 300) {
                return null;
            }
            return new LinkImage(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        // Null input leaves every field at its default, which is what happens when Link passes a
        // non-object image value.
        if (data == null)
            return;
        if (noCheck == false && data.has("_t") && data.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // String keys are copied only when present and not JSON null, so a missing key keeps
        // whatever value the field already had.
        if (data.has("gm") && !data.isNull("gm")) {
            gm = data.optString("gm", null);
        }
        // h and w fall back to 0 when missing or JSON null, so they are never null once init has
        // run on non-null data.
        h = data.optInt("h");
        if (data.has("icon") && !data.isNull("icon")) {
            icon = data.optString("icon", null);
        }
        if (data.has("large") && !data.isNull("large")) {
            large = data.optString("large", null);
        }
        if (data.has("middle") && !data.isNull("middle")) {
            middle = data.optString("middle", null);
        }
        if (data.has("original") && !data.isNull("original")) {
            original = data.optString("original", null);
        }
        if (data.has("say") && !data.isNull("say")) {
            say = data.optString("say", null);
        }
        if (data.has("small") && !data.isNull("small")) {
            small = data.optString("small", null);
        }
        if (data.has("uber") && !data.isNull("uber")) {
            uber = data.optString("uber", null);
        }
        w = data.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // Null string fields drop out of the output, because org.json's put removes the key for a
        // null value.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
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
