/*
 * Represents one item, with ids, text, timing, counters and optional nested gallery, like, special
 * and thumbnail objects, and converts it to and from JSON under matching keys. Scalar values are
 * read with defaults. Nested objects are built only when their key holds a non-null value, and
 * toJSON writes them back through each nested object's own toJSON.
 */
package lv.zentabex.api.event.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SkatuveItem extends ApiStruct {

    public Integer comId;
    public Integer comType;
    public String description;
    @Nullable
    public lv.zentabex.api.gallery.struct.Item galleryItem;
    public Integer id;
    public GetRe like;
    public Integer recCount;
    public Boolean recommended;
    /**
     * Null when the key is missing or JSON null, unlike most other integers here, which fall back
     * to 0.
     */
    @Nullable
    public Integer sayId;
    @Nullable
    public SkatuveSpecial special;
    public Integer start;
    public Pic thumbnail;
    public String title;
    public Integer uid;
    public boolean noCheck = false;

    public SkatuveItem() {
        super();
        this._T = 3643;
        _CL = "Event__SkatuveItem";
    }

    public SkatuveItem(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 3643;
        _CL = "Event__SkatuveItem";
        this.noCheck = noCheck;
        init(obj);
    }

    public SkatuveItem(JSONObject obj) throws Exception {
        this._T = 3643;
        _CL = "Event__SkatuveItem";
        init(obj);
    }

    /**
     * Returns null unless _t is exactly 3643. The constructor's own check then always passes.
     */
    public static SkatuveItem cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3643) {
                return new SkatuveItem(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        // A missing _t passes. An object carrying another code, such as 3647, throws.
        if (!noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 for a missing or non-numeric value, so comId, comType, id, recCount,
        // start and uid are never null after init.
        comId = obj.optInt("comId");
        comType = obj.optInt("comType");
        if (obj.has("description") && !obj.isNull("description"))
            description = obj.optString("description", null);
        if (obj.has("galleryItem") && !obj.isNull("galleryItem"))
            galleryItem = new lv.zentabex.api.gallery.struct.Item(obj.optJSONObject("galleryItem"));
        id = obj.optInt("id");
        if (obj.has("like") && !obj.isNull("like"))
            like = new GetRe(obj.optJSONObject("like"));
        recCount = obj.optInt("recCount");
        // isNull is true for a missing key as well as for JSON null, so both give null here. A
        // present value that is not a boolean, such as the number 1, becomes false through
        // optBoolean.
        recommended = obj.isNull("recommended") ? null : Boolean.valueOf(obj.optBoolean("recommended"));
        sayId = obj.isNull("sayId") ? null : Integer.valueOf(obj.optInt("sayId"));
        if (obj.has("special") && !obj.isNull("special"))
            special = new SkatuveSpecial(obj.optJSONObject("special"));
        start = obj.optInt("start");
        if (obj.has("thumbnail") && !obj.isNull("thumbnail"))
            thumbnail = new Pic(obj.optJSONObject("thumbnail"));
        if (obj.has("title") && !obj.isNull("title"))
            title = obj.optString("title", null);
        uid = obj.optInt("uid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("comId", comId);
        json.put("comType", comType);
        json.put("description", description);
        // A null nested object reaches put as null, which removes the key, so absent objects are
        // left out instead of being written as JSON null.
        if (galleryItem == null)
            json.put("galleryItem", galleryItem);
        else
            json.put("galleryItem", galleryItem.toJSON());
        json.put("id", id);
        if (like == null)
            json.put("like", like);
        else
            json.put("like", like.toJSON());
        json.put("recCount", recCount);
        // When recommended or sayId is null, its key is left out, and init turns that missing key
        // back into null.
        json.put("recommended", recommended);
        json.put("sayId", sayId);
        if (special == null)
            json.put("special", special);
        else
            json.put("special", special.toJSON());
        json.put("start", start);
        if (thumbnail == null)
            json.put("thumbnail", thumbnail);
        else
            json.put("thumbnail", thumbnail.toJSON());
        json.put("title", title);
        json.put("uid", uid);
        return json;
    }
}
