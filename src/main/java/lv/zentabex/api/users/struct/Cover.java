/*
 * Describes a profile cover, decoded from JSON tagged 2817 and encoded back. init copies edit
 * rights, the gallery item, the picture, the URL, a version and a video number. It builds
 * galleryItem through the Item constructor and picture through Image.cast, and toJSON converts the
 * nested objects back with their own toJSON. cast returns null unless "_t" is 2817.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Cover extends ApiStruct
{
    public Boolean canDelete;
    public Boolean canEdit;
    @Nullable
    public Integer video;
    @Nullable
    public Item galleryItem;
    public Boolean hasCover;
    public lv.zentabex.api.base.struct.Image picture;
    public Integer version;
    @Nullable
    public String url;


    public boolean noCheck = false;


    {
        _T = 2817;
        _CL = "Users__Cover";
    }

    public Cover()
    {

    }

    public Cover(JSONObject jo, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(jo);
    }

    public Cover(JSONObject jo) throws Exception
    {
        init(jo);
    }

    public static Cover cast(JSONObject jo) throws Exception
    {
        Cover o = null;
        if (jo != null && jo.has("_t"))
        {
            if (jo.optInt("_t") == 2817)
            {
                o = new Cover(jo);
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
        canDelete = jo.isNull("canDelete") ? null : jo.optBoolean("canDelete");
        canEdit = jo.isNull("canEdit") ? null : jo.optBoolean("canEdit");
        // Only a present, non-null value builds an Item, so a missing key leaves galleryItem null.
        if (jo.has("galleryItem") && !jo.isNull("galleryItem"))
        {
            galleryItem = new Item(jo.optJSONObject("galleryItem"));
        }
        hasCover = jo.isNull("hasCover") ? null : jo.optBoolean("hasCover");
        if (jo.has("picture") && !jo.isNull("picture"))
        {
            picture = lv.zentabex.api.base.struct.Image.cast(jo.optJSONObject("picture"));
        }
        // url stays null unless the key holds a non-null value.
        if (jo.has("url") && !jo.isNull("url"))
        {
            url = jo.optString("url", null);
        }
        // version defaults to 0 when missing, whereas video becomes null when missing or a JSON
        // null; a non-numeric video reads as 0.
        version = jo.optInt("version");
        video = jo.isNull("video") ? null : jo.optInt("video");
    }


    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        jo.put("canDelete", canDelete);
        jo.put("canEdit", canEdit);
        // The null check avoids calling toJSON on a missing item, and putting null removes the
        // key, so the output then has no galleryItem.
        if (galleryItem == null)
        {
            jo.put("galleryItem", galleryItem);
        }
        else
        {
            jo.put("galleryItem", galleryItem.toJSON());
        }
        jo.put("hasCover", hasCover);
        if (picture == null)
        {
            jo.put("picture", picture);
        }
        else
        {
            jo.put("picture", picture.toJSON());
        }
        // A null url, version or video is likewise dropped from the output.
        jo.put("url", url);
        jo.put("version", version);
        jo.put("video", video);
        return jo;
    }
}
