/*
 * Holds one card's numeric id and its image, thumbnail, video and video-thumbnail strings, and
 * converts them to and from a JSONObject. Each constructor sets the type tag _T and the label _CL,
 * then passes any JSON to init. init rejects a mismatching "_t" unless noCheck is set. cast is the
 * lenient entry point: it returns null instead of throwing. toJSON writes the tag and the fields
 * back out.
 */
package lv.zentabex.api.d.pasts22.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {

    public Integer cid;
    public String image;
    public String thumb;
    public String video;
    public String videoThumb;
    /**
     * When true, init skips the "_t" comparison. The two-argument constructor assigns it before
     * calling init, because init reads it.
     */
    public boolean noCheck = false;

    public CardItem() {
        super();
        this._CL = "D\\Pasts22__CardItem";
        this._T = 5893;
    }

    public CardItem(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__CardItem";
        this._T = 5893;
        init(data);
    }

    public CardItem(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__CardItem";
        this._T = 5893;
        this.noCheck = noCheck;
        init(data);
    }

    /**
     * Returns null when data is null, has no "_t", or carries a different tag. Otherwise it builds
     * with the check enabled, which cannot then fail on the tag.
     */
    public static CardItem cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5893) {
                return null;
            } else {
                return new CardItem(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        // An object with no "_t" key passes this check, so only an explicit wrong tag throws.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt yields 0, not null, when "cid" is absent or not numeric, so after init on a
        // non-null object cid is never null.
        this.cid = data.optInt("cid");
        if(data.has("image") && !data.isNull("image")) {
            this.image = data.optString("image",null);
        }
        if(data.has("thumb") && !data.isNull("thumb")) {
            this.thumb = data.optString("thumb",null);
        }
        if(data.has("video") && !data.isNull("video")) {
            this.video = data.optString("video",null);
        }
        if(data.has("videoThumb") && !data.isNull("videoThumb")) {
            this.videoThumb = data.optString("videoThumb",null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        // org.json removes a key whose put value is null, so unset string fields are omitted from
        // the output rather than written as JSON null.
        result.put("_t",this._T);
        result.put("cid",this.cid);
        result.put("image",this.image);
        result.put("thumb",this.thumb);
        result.put("video",this.video);
        result.put("videoThumb",this.videoThumb);

        return result;
    }

}
