/*
 * Holds a set of optional image strings keyed gm, icon, small, middle, large, uber, original and
 * say plus an optional width w and height h, read from and written to JSON under tag 434. cast
 * picks among Image and four subclasses by the "_t" value, so a caller holding a tagged object
 * gets the most specific type, while the constructors expect tag 434 unless noCheck is set.
 */
package lv.zentabex.api.base.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.EmbedImage;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends ApiStruct {
    public @Nullable String gm; 
    public @Nullable Integer h; 
    public @Nullable String icon; 
    public @Nullable String large; 
    public @Nullable String middle; 
    public @Nullable String original; 
    public @Nullable String say; 
    public @Nullable String small; 
    public @Nullable String uber; 
    public @Nullable Integer w; 

    public boolean noCheck = false;
    
    public Image() {
        _T = 434;
        _CL = "Base__Image";
    }
    
    public Image(JSONObject json, boolean noCheck) throws Exception {
        _T = 434;
        _CL = "Base__Image";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Image(JSONObject json) throws Exception {
        _T = 434;
        _CL = "Base__Image";
        init(json);
    }

    public static Image cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        
        // Dispatch is on "_t" alone: for example a tag of 886 yields a posts Image, 1311 an
        // EmbedImage, and any unlisted tag, or the 0 that optInt returns for a non-numeric "_t",
        // returns null.
        switch (json.optInt("_t")) {
            case 434:
                return new Image(json);
            case 75:
                return new lv.zentabex.api.gallery.struct.Image(json);
            case 886:
                return new lv.zentabex.api.posts.struct.Image(json);
            case 1311:
                return new EmbedImage(json);
            case 5214:
                return new lv.zentabex.api.d.cinas.struct.Image(json);
            default:
                return null;
        }
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t"))
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
    
        // String keys that are absent or null leave their field null, and h and w are set to null
        // in that case, so each field stays unset rather than defaulting to empty or 0.
        if (json.has("gm") && !json.isNull("gm")) gm = json.optString("gm", null);
        h = json.isNull("h") ? null : json.optInt("h");
        if (json.has("icon") && !json.isNull("icon")) icon = json.optString("icon", null);
        if (json.has("large") && !json.isNull("large")) large = json.optString("large", null);
        if (json.has("middle") && !json.isNull("middle")) middle = json.optString("middle", null);
        if (json.has("original") && !json.isNull("original")) original = json.optString("original", null);
        if (json.has("say") && !json.isNull("say")) say = json.optString("say", null);
        if (json.has("small") && !json.isNull("small")) small = json.optString("small", null);
        if (json.has("uber") && !json.isNull("uber")) uber = json.optString("uber", null);
        w = json.isNull("w") ? null : json.optInt("w");
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null fields are removed by put, so an Image read from partial JSON writes back only the
        // keys it received plus the tag and whatever super.toJSON adds.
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
