/*
 * Holds a mosaic entry of gm, large and say strings, a width, a height and a video flag, read from
 * and written to JSON under tag 887.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MosaicItem extends ApiStruct {
    public String gm; 
    public Integer h; 
    public Boolean isVideo; 
    public String large; 
    public String say; 
    public Integer w; 

    public boolean noCheck = false;
    
    public MosaicItem() {
        _T = 887;
        _CL = "Base__MosaicItem";
    }
    
    public MosaicItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 887;
        _CL = "Base__MosaicItem";
        this.noCheck = noCheck;
        init(json);
    }
    
    public MosaicItem(JSONObject json) throws Exception {
        _T = 887;
        _CL = "Base__MosaicItem";
        init(json);
    }

    /**
     * cast returns null unless json is non-null and tagged 887; a tagged object of another type is
     * rejected rather than converted.
     */
    public static MosaicItem cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        
        if (json.optInt("_t") != 887) return null;
        return new MosaicItem(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t"))
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
    
        // Strings stay null when absent or JSON null, but h and w use plain optInt and become 0,
        // unlike Image where they stay null; isVideo is null only when its key is missing or null.
        if (json.has("gm") && !json.isNull("gm")) gm = json.optString("gm", null);
        h = json.optInt("h");
        isVideo = json.isNull("isVideo") ? null : json.optBoolean("isVideo");
        if (json.has("large") && !json.isNull("large")) large = json.optString("large", null);
        if (json.has("say") && !json.isNull("say")) say = json.optString("say", null);
        w = json.optInt("w");
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A parsed item always writes h and w, since init never leaves them null, while missing
        // strings and a null isVideo are dropped by put.
        json.put("gm", gm);
        json.put("h", h);
        json.put("isVideo", isVideo);
        json.put("large", large);
        json.put("say", say);
        json.put("w", w);

        return json;
    }
}
