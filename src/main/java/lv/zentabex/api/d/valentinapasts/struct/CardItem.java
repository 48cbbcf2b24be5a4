/*
 * Converts a card record between org.json objects and public fields. The JSON constructors and
 * cast lead into init, which copies cid and four optional string keys, and toJSON writes them back
 * onto the base structure's output. The type code 4265 held in _T guards both cast and init, so it
 * is assigned before init runs.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends lv.zentabex.api.ApiStruct {

    /**
     * When true, init skips the "_t" comparison, so an object carrying another type code is read
     * instead of rejected. It has to be set before init, as the two-argument constructor does.
     */
    public boolean noCheck = false;

    public CardItem() {
        super();
        this._T = 4265;
        this._CL = "D\\Valentinapasts__CardItem";
    }

    public CardItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4265;
        this._CL = "D\\Valentinapasts__CardItem";
        this.noCheck = noCheck;
        this.init(json);
    }

    public CardItem(JSONObject json) throws Exception {
        super();
        this._T = 4265;
        this._CL = "D\\Valentinapasts__CardItem";
        this.init(json);
    }

    @Nullable
    public static lv.zentabex.api.d.valentinapasts.struct.CardItem cast(JSONObject json) throws Exception {
        // Returns null for a null object and also for one without "_t". Only an exact 4265 builds
        // a card: {"_t":4265,"cid":7} gives cid 7, while {"_t":4266} gives null.
        lv.zentabex.api.d.valentinapasts.struct.CardItem result = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4265) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.CardItem(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            // optInt yields 0 when "cid" is missing or not numeric, so once init has read an
            // object cid is not null.
            this.cid = json.optInt("cid");

            // The has/isNull guard leaves image untouched on a missing or JSON-null key, so a
            // second init call keeps values set by the first.
            if (json.has("image") && !json.isNull("image"))
                this.image = json.optString("image", null);

            if (json.has("thumb") && !json.isNull("thumb"))
                this.thumb = json.optString("thumb", null);

            if (json.has("video") && !json.isNull("video"))
                this.video = json.optString("video", null);

            if (json.has("videoThumb") && !json.isNull("videoThumb"))
                this.videoThumb = json.optString("videoThumb", null);

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        json.put("cid", this.cid);

        // A null field goes to put(String, Object), which removes the key rather than writing JSON
        // null.
        json.put("image", this.image);

        json.put("thumb", this.thumb);

        json.put("video", this.video);

        json.put("videoThumb", this.videoThumb);


        return json;
    }

    /* @var int cid */
    public Integer cid;
    /* @var string image */
    public String image;
    /* @var string thumb */
    public String thumb;
    /* @var string video */
    @Nullable
    public String video;
    /* @var string videoThumb */
    @Nullable
    public String videoThumb;

}
