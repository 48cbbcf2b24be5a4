/*
 * Holds one card read from JSON and written back. The instance initializer fixes _T and _CL, and
 * the constructors run init, which checks "_t" and copies cid, image, mImage and thumb. toJSON
 * writes these back, and cast builds an item only when "_t" matches.
 */
package lv.zentabex.api.d.kartinas15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {

    public CardItem(JSONObject json) throws Exception {
        super();
        init(json);
    }

    public CardItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        this.noCheck = noCheck;
        init(json);
    }

    public CardItem() {
        super();
    }

    /**
     * When true, init skips the "_t" check; the two-argument constructor sets it before init runs.
     */
    public boolean noCheck = false;

    public static CardItem cast(JSONObject json) throws Exception {
        CardItem item = null;
        // Null JSON, JSON without "_t" and any other "_t" all return null; only a matching "_t"
        // reaches the constructor.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1110) {
                return null;
            }
            item = new CardItem(json);
        }
        return item;
    }

    {
        _T = 1110;
        _CL = "D\\Kartinas15__CardItem";
    }

    /**
     * card id
     */
    public Integer cid;
    /**
     * image
     */
    public String image;
    /**
     * mImage
     */
    public Integer mImage;
    /**
     * thumbnail
     */
    public String thumb;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // A missing "_t" passes; a different one throws unless noCheck is set.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt gives 0 for a missing cid or mImage, so neither is null after init on non-null
        // JSON.
        cid = json.optInt("cid");
        if (json.has("image") && !json.isNull("image")) {
            image = json.optString("image", null);
        }
        mImage = json.optInt("mImage");
        if (json.has("thumb") && !json.isNull("thumb")) {
            thumb = json.optString("thumb", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("cid", cid);
        json.put("image", image);
        json.put("mImage", mImage);
        json.put("thumb", thumb);

        return json;
    }
}
