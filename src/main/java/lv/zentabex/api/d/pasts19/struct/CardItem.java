/*
 * Holds one card's id and its media strings, read from JSON and written back to it. A JSON object
 * becomes a CardItem either through a constructor, which calls init directly, or through cast,
 * which first requires a matching _t. toJSON writes every field back under the same keys, so a
 * parsed card round-trips. The video strings may stay null when the JSON lacks them.
 */
package lv.zentabex.api.d.pasts19.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {
    public Integer cid;
    public String image;
    public String thumb;
    @Nullable
    public String video;
    @Nullable
    public String videoThumb;

    public CardItem() {
        _T = 4756;
        _CL = "D\\Pasts19__CardItem";
    }

    /**
     * When true, init skips the _t check; the two-argument constructor sets it before calling
     * init, after this initializer has run.
     */
    public boolean noCheck = false;

    public CardItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 4756;
        _CL = "D\\Pasts19__CardItem";
        this.noCheck = noCheck;
        init(json);
    }

    public CardItem(JSONObject json) throws Exception {
        super();
        _T = 4756;
        _CL = "D\\Pasts19__CardItem";
        init(json);
    }

    /**
     * Returns null for a null object, one without _t, or one whose _t differs; only a matching _t
     * yields a CardItem. An object lacking _t gets null here although the constructor would accept
     * it.
     */
    public static CardItem cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        int type = json.optInt("_t");
        if(type == 4756){
            return new CardItem(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null){
            return;
        }

        // Throws only when _t is present and differs, so an object with no _t is parsed without
        // any check. The message reports this class's own code, not the code found.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        else { 
            // A missing or non-numeric cid becomes 0, not null.
            cid = json.optInt("cid");
            // Each string is set only when its key exists and is not JSON null, so it otherwise
            // keeps its earlier value, null on a new object.
            if(json.has("image") && !json.isNull("image")){
                image = json.optString("image",null);
            }
            if(json.has("thumb") && !json.isNull("thumb")){
                thumb = json.optString("thumb",null);
            }
            if(json.has("video") && !json.isNull("video")){
                video = json.optString("video",null);
            }
            if(json.has("videoThumb") && !json.isNull("videoThumb")){
                videoThumb = json.optString("videoThumb",null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("image", image);
        json.put("thumb", thumb);
        json.put("video", video);
        json.put("videoThumb", videoThumb);
        return json;
    }
}
