/*
 * Holds one card's numeric cid and its image, thumb, video and videoThumb strings, read from and
 * written to JSON tagged 3751. The JSON constructors run init, which checks the tag unless noCheck
 * is set and then copies each present field; cast is the tag-gated factory. GetCardListRe and
 * Message build nested cards through the one-argument constructor, so for them the tag check is
 * on.
 */
package lv.zentabex.api.d.sieviesudiena18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {
    public boolean noCheck = false;
    public Integer cid;
    public String image;
    public String thumb;
    public @Nullable String video;
    public @Nullable String videoThumb;
    public CardItem() {
        _T = 3751;
        _CL = "D\\Sieviesudiena18__CardItem";
    }
    public CardItem(JSONObject obj, boolean noCheck) throws Exception {
        _T = 3751;
        _CL = "D\\Sieviesudiena18__CardItem";
        this.noCheck = noCheck;
        init(obj);
    }
    public CardItem(JSONObject obj) throws Exception {
        _T = 3751;
        _CL = "D\\Sieviesudiena18__CardItem";
        init(obj);
    }

    /**
     * Returns a new CardItem only when obj carries "_t" equal to 3751. A null obj, one without
     * "_t", or one with another tag all give null.
     */
    public static CardItem cast(JSONObject obj) throws Exception {
        CardItem response = null;
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3751) {
                response = new CardItem(obj);
            } else {
                return null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) { return; }
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        // optInt yields 0 when "cid" is missing or not numeric, so cid is never null after init on
        // a non-null obj. With a null obj, init returns first and cid stays null.
        cid = obj.optInt("cid");
        if(obj.has("image") && !obj.isNull("image")) {
            image = obj.optString("image", null);
        }
        if(obj.has("thumb") && !obj.isNull("thumb")) {
            thumb = obj.optString("thumb", null);
        }
        if(obj.has("video") && !obj.isNull("video")) {
            video = obj.optString("video", null);
        }
        if(obj.has("videoThumb") && !obj.isNull("videoThumb")) {
            videoThumb = obj.optString("videoThumb", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        obj.put("cid", cid);
        obj.put("image", image);
        obj.put("thumb", thumb);
        obj.put("video", video);
        obj.put("videoThumb", videoThumb);
        return obj;
    }
}
