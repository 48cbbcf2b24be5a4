/*
 * Holds one card record: an integer id, image and thumbnail strings, and optional video and video
 * thumbnail strings, read from and written to a JSONObject. Constructors set code 3627 and the
 * class name before init, which checks "_t" unless noCheck is set. cast offers a variant that
 * returns null for objects of another type.
 */
package lv.zentabex.api.d.pasts17.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__CardItem, code: 3627
 */
public class CardItem extends ApiStruct {
    //Card ID
    public Integer cid;

    //Image
    public String image;

    //Image thumb
    public String thumb;

    //Video
    public @Nullable String video;

    //Video thumb
    public @Nullable String videoThumb;

    /// --- END OF WS API FILEDS ---

    public boolean noCheck = false;
    /**
     * noCheck is assigned before init so that the type check sees it; the field initializer has
     * already run by this point.
     */
    public CardItem(JSONObject root, boolean noPrecheck) throws Exception {
        noCheck = noPrecheck;
        _T = 3627;
        _CL = "D\\Pasts17__CardItem";

        init(root);
    }

    public CardItem() {
        _T = 3627;
        _CL = "D\\Pasts17__CardItem";
    }

    public CardItem(JSONObject root) throws Exception {
        _T = 3627;
        _CL = "D\\Pasts17__CardItem";

        init(root);
    }

    public static CardItem cast(JSONObject root) throws Exception {
        if (root == null || !root.has("_t")) return null;
        if (root.optInt("_t") != 3627) return null;
        return new CardItem(root);
    }

    public void init(JSONObject root) throws Exception {
        if (root == null) return;

        if (!noCheck && root.has("_t")) {
            int t = root.optInt("_t");
            if (t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // cid becomes 0 when the key is missing or null, so it is never null after init.
        cid = root.optInt("cid");

        // Each string is assigned only when its key is present and non-null, so a missing key
        // keeps the field's prior value, which is null on a fresh object.
        if (root.has("image") && !root.isNull("image")) {
            image = root.optString("image", null);
        }

        if (root.has("thumb") && !root.isNull("thumb")) {
            thumb = root.optString("thumb", null);
        }

        if (root.has("video") && !root.isNull("video")) {
            video = root.optString("video", null);
        }

        if (root.has("videoThumb") && !root.isNull("videoThumb")) {
            videoThumb = root.optString("videoThumb", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        root.put("cid", cid);

        root.put("image", image);

        root.put("thumb", thumb);

        // A null video or videoThumb removes the key, so those keys appear only when they are set.
        root.put("video", video);

        root.put("videoThumb", videoThumb);

        return root;
    }
}
