/*
 * Maps one card record between a JSON object and its public fields, with type code 4287 and a
 * class label set by every constructor. A JSONObject passes through cast or a constructor into
 * init, which checks the "_t" tag unless noCheck is set and then copies each key. toJSON writes
 * the fields back after the base class output. noCheck has to be set before init runs, which is
 * why the two-argument constructor assigns it first.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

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

    /**
     * When true, init skips the "_t" comparison, so a payload tagged with another type is read
     * without error.
     */
    public boolean noCheck = false;


    public CardItem() {
        super();
        _T = 4287;
        _CL = "D\\Sieviesudiena19__CardItem";
    }

    public CardItem(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4287;
        _CL = "D\\Sieviesudiena19__CardItem";

        noCheck = noTypeCheck;
        init(json);
    }

    public CardItem(JSONObject json) throws Exception {
        super();
        _T = 4287;
        _CL = "D\\Sieviesudiena19__CardItem";

        init(json);
    }

    /**
     * Returns null for a null object, a missing "_t" key or any tag other than 4287, so a wrong
     * tag gives null rather than the exception init throws.
     */
    public static CardItem cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4287) {
                return new CardItem(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {

        if (json != null) {
            // A payload with no "_t" at all is accepted; only a present, different tag throws.
            if (!noCheck && json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }


            // optInt yields 0 when the key is absent or not numeric, so cid is 0 rather than null
            // after init.
            cid = json.optInt("cid");


            // An absent key or JSON null leaves the field unchanged (null on a fresh object)
            // instead of clearing it.
            if (!json.has("image") || json.isNull("image")) {
            } else {
                image = json.optString("image", null);
            }


            if (!json.has("thumb") || json.isNull("thumb")) {
            } else {
                thumb = json.optString("thumb", null);
            }


            if (!json.has("video") || json.isNull("video")) {
            } else {
                video = json.optString("video", null);
            }


            if (!json.has("videoThumb") || json.isNull("videoThumb")) {
            } else {
                videoThumb = json.optString("videoThumb", null);
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);


        // A null Integer or String passed to put removes the key, so unset fields are left out of
        // the output rather than written as JSON null.
        json.put("cid", cid);


        json.put("image", image);


        json.put("thumb", thumb);


        json.put("video", video);


        json.put("videoThumb", videoThumb);


        return json;
    }

}
