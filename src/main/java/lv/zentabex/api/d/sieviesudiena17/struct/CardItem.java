/*
 * Holds one card's id and media strings and converts between them and JSON. The JSON constructors
 * run init, which checks the "_t" tag unless noCheck is set and then copies each field; toJSON
 * writes the same keys back. cast is the lenient entry point: it returns null rather than throwing
 * when the tag is missing or wrong.
 */
package lv.zentabex.api.d.sieviesudiena17.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure: d\Sieviesudiena17\CardItem
 */
public class CardItem extends ApiStruct {

    public Integer cid;
    public String image;
    public String thumb;
    @Nullable
    public String video;
    @Nullable
    public String videoThumb;

    /**
     * When true, init skips the "_t" comparison, so an object tagged for another type can still be
     * read as a CardItem.
     */
    public boolean noCheck = false;

    public CardItem() {
        _T = 2832;
        _CL = "D\\Sieviesudiena17__CardItem";
    }

    public CardItem(JSONObject parentData, boolean noCheck) throws Exception {
        _T = 2832;
        _CL = "D\\Sieviesudiena17__CardItem";

        this.noCheck = noCheck;

        init(parentData);
    }

    public CardItem(JSONObject parentData) throws Exception {
        noCheck = false;
        _T = 2832;
        _CL = "D\\Sieviesudiena17__CardItem";
        init(parentData);
    }

    public static CardItem cast(JSONObject parentData) throws Exception {
        CardItem data = null;

        // An object is built only when "_t" is present and equals 2832; a null input, an untagged
        // one, or one tagged, say, 2845 all yield null.
        if ((parentData != null) && (parentData.has("_t"))) {
            if (parentData.optInt("_t") != 2832)
                return null;

            data = new CardItem(parentData);
        }

        return data;
    }

    public void init(JSONObject parentData) throws Exception {
        if (parentData != null) {
            //Validate the type

            if (!noCheck && parentData.has("_t") && parentData.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // optInt yields 0 for a missing or non-numeric "cid", so cid is never null after init
            // on a non-null input.
            cid = parentData.optInt("cid");

            // The has/isNull guard leaves image untouched when the key is absent or JSON null, so
            // it keeps whatever value it had before init.
            if (parentData.has("image") && !parentData.isNull("image")) {
                image = parentData.optString("image", null);
            }

            if (parentData.has("thumb") && !parentData.isNull("thumb")) {
                thumb = parentData.optString("thumb", null);
            }

            if (parentData.has("video") && !parentData.isNull("video")) {
                video = parentData.optString("video", null);
            }

            if (parentData.has("videoThumb") && !parentData.isNull("videoThumb")) {
                videoThumb = parentData.optString("videoThumb", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject parentData = super.toJSON();
        parentData.put("_t", _T);

        parentData.put("cid", cid);
        parentData.put("image", image);
        parentData.put("thumb", thumb);
        parentData.put("video", video);
        parentData.put("videoThumb", videoThumb);

        return parentData;
    }
}
