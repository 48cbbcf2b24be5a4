/*
 * Single entry of a GetItemsRe list, with type code 4320, describing an image with comment,
 * description, gallery title, counters and timestamps. init fills string and image fields only
 * when present and non-null. It fills the four integer fields unconditionally through optInt.
 * toJSON writes every field back, including a nested image object.
 */
package lv.zentabex.api.d.zentabex15.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    public String commentAuthor;
    public String commentText;
    public Integer commentTime;
    public String descr;
    public String galleryTitle;
    public Image image;
    public Integer likes;
    public Integer pid;
    public Integer ts;
    public boolean noCheck = false;

    public Item() {
        this._T = 4320;
        this._CL = "D\\Zentabex15__Item";
    }

    /**
     * Yields an Item only when "_t" is exactly 4320. Null input, a missing "_t" or another code
     * gives null.
     */
    public static Item cast(JSONObject jSONObject) throws Exception {
        if (jSONObject != null && jSONObject.has("_t")) {
            return jSONObject.optInt("_t") != 4320 ? null : new Item(jSONObject);
        } else {
            return null;
        }
    }

    public void init(JSONObject jSONObject) throws Exception {
        if (jSONObject == null) {
            return;
        }

        // A present "_t" other than 4320 throws unless noCheck is set; a missing "_t" passes.
        if (!noCheck && jSONObject.has("_t") && jSONObject.optInt("_t") != this._T) {
            throw new Exception(
                new StringBuilder().append("Undefined type ").append(this._T).append("; Check your API SDK version!!!").toString()
            );
        }
        // Strings stay null when the key is missing or JSON null. A non-string value such as 5 is
        // converted by optString to "5".
        if (jSONObject.has("commentAuthor") && !jSONObject.isNull("commentAuthor")) {
            this.commentAuthor = jSONObject.optString("commentAuthor", null);
        }
        if (jSONObject.has("commentText") && !jSONObject.isNull("commentText")) {
            this.commentText = jSONObject.optString("commentText", null);
        }

        // optInt returns 0 for a missing, null or non-numeric value, so commentTime, likes, pid
        // and ts are never null after init with non-null input. For example, no "likes" key gives
        // likes = 0.
        this.commentTime = Integer.valueOf(jSONObject.optInt("commentTime"));
        if (jSONObject.has("descr") && !jSONObject.isNull("descr")) {
            this.descr = jSONObject.optString("descr", null);
        }
        if (jSONObject.has("galleryTitle") && !jSONObject.isNull("galleryTitle")) {
            this.galleryTitle = jSONObject.optString("galleryTitle", null);
        }

        if (jSONObject.has("image") && !jSONObject.isNull("image")) {
            // The nested object is handed to the gallery Image constructor and is parsed by that
            // class.
            this.image = new Image(jSONObject.optJSONObject("image"));
        }
        this.likes = Integer.valueOf(jSONObject.optInt("likes"));
        this.pid = Integer.valueOf(jSONObject.optInt("pid"));
        this.ts = Integer.valueOf(jSONObject.optInt("ts"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        jSONObject.put("_t", this._T);
        // Null string fields are dropped from the output, because put removes the key for a null
        // value. An Item parsed without "descr" therefore serialises without it.
        jSONObject.put("commentAuthor", this.commentAuthor);
        jSONObject.put("commentText", this.commentText);
        jSONObject.put("commentTime", this.commentTime);
        jSONObject.put("descr", this.descr);
        jSONObject.put("galleryTitle", this.galleryTitle);

        // A null image is put as null, which removes the "image" key; otherwise the nested Image's
        // own JSON is embedded.
        if (this.image == null) {
            jSONObject.put("image", this.image);
        } else {
            jSONObject.put("image", this.image.toJSON());
        }
        jSONObject.put("likes", this.likes);
        jSONObject.put("pid", this.pid);
        jSONObject.put("ts", this.ts);
        return jSONObject;
    }

    /**
     * Sets noCheck before init so that a mismatching "_t" is tolerated. Without the flag, this
     * path behaves like the one-argument constructor.
     */
    public Item(JSONObject jSONObject, boolean noCheck) throws Exception {
        this._T = 4320;
        this._CL = "D\\Zentabex15__Item";
        this.noCheck = noCheck;
        init(jSONObject);
    }

    public Item(JSONObject jSONObject) throws Exception {
        this._T = 4320;
        this._CL = "D\\Zentabex15__Item";
        init(jSONObject);
    }
}
