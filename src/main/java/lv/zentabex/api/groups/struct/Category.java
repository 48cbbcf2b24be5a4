/*
 * Holds a category with count, icon, id, title and a nested CategoryImage, tagged 1410. init reads
 * the image through CategoryImage's constructor, so the inner object is tag-checked against 2506.
 * toJSON nests the image's own JSON.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {

    public Integer count;

    public String icon;

    public Integer id;

    public lv.zentabex.api.groups.struct.CategoryImage image;

    public String title;

    public boolean noCheck = false;

    public Category() {
        _T = 1410;
        _CL = "Groups__Category";
    }

    public Category(JSONObject json, boolean noCheck) throws Exception {
        _T = 1410;
        _CL = "Groups__Category";
        this.noCheck = noCheck;
        init(json);
    }

    public Category(JSONObject json) throws Exception {
        _T = 1410;
        _CL = "Groups__Category";
        init(json);
    }

    /**
     * A tagless object yields null here, even though new Category(json) would accept it, since the
     * constructor only rejects a conflicting tag.
     */
    public static Category cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 1410) return null;
            return new Category(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // count and id fall to 0 when missing, while icon, image and title keep their previous
        // values, which are null on a fresh object.
        this.count = json.optInt("count");
        if(json.has("icon") && !json.isNull("icon")) this.icon = json.optString("icon", null);
        this.id = json.optInt("id");
        if(json.has("image") && !json.isNull("image"))
            this.image = new lv.zentabex.api.groups.struct.CategoryImage(json.optJSONObject("image"));
        if(json.has("title") && !json.isNull("title")) this.title = json.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", this.count);
        json.put("icon", this.icon);
        json.put("id", this.id);
        // Passing a null image to put removes the key, so no "image" entry is written.
        if(this.image == null) json.put("image", this.image);
        else json.put("image", this.image.toJSON());
        json.put("title", this.title);
        return json;
    }
}
