/*
 * Holds one picture entry: an id, an image string, a like count and two nullable flags; init fills
 * them from JSON, toJSON writes them back with the "_t" code, and Pictures builds one per element
 * of its array.
 */
package lv.zentabex.api.special.stils.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Picture extends ApiStruct
{
    public Boolean created;
    public Integer id;
    public String img;
    public Boolean liked;
    public Integer likes;

    public Picture()
    {
        _T = 3087;
        _CL = "Special\\Stils__Picture";
    }

    /**
     * Only a non-null obj whose "_t" equals 3087 produces a Picture; every other input returns
     * null.
     */
    public static Picture cast(JSONObject obj) throws Exception
    {
        Picture ret = null;

        if (obj != null && obj.has("_t"))
        {
            int t = obj.optInt("_t");
            if (t != 3087) return null;
            ret = new Picture(obj);
        }

        return ret;
    }

    public boolean noCheck = false;

    public Picture(JSONObject obj, boolean noCheck) throws Exception
    {
        _T = 3087;
        _CL = "Special\\Stils__Picture";
        this.noCheck = noCheck;
        init(obj);
    }

    public Picture(JSONObject obj) throws Exception
    {
        _T = 3087;
        _CL = "Special\\Stils__Picture";
        init(obj);
    }

    public void init(JSONObject obj) throws Exception
    {
        // A null obj leaves all fields null, which is what Pictures receives for an array element
        // that is not an object.
        if (obj == null) return;

        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        created = obj.isNull("created") ? null : obj.optBoolean("created");
        // id and likes become 0 when absent or not numeric, since optInt falls back to 0.
        id = obj.optInt("id");
        // img is assigned only when the key holds a non-null value, so a missing or null "img"
        // keeps the current value, null on a new object.
        if (obj.has("img") && !obj.isNull("img")) img = obj.optString("img", null);
        liked = obj.isNull("liked") ? null : obj.optBoolean("liked");
        likes = obj.optInt("likes");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("created", created);
        json.put("id", id);
        json.put("img", img);
        json.put("liked", liked);
        json.put("likes", likes);

        return json;
    }
}
