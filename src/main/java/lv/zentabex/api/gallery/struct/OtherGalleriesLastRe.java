/*
 * Maps between a JSON object tagged with type 98 and a struct holding one album, a count and
 * optional next and previous album numbers. cast screens the input by its "_t" tag and returns
 * null instead of throwing when the tag is absent or different. The constructors set the tag and
 * class name first, then hand the input to init, which fills the fields. toJSON writes the tag
 * back and leaves out any field that is null.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherGalleriesLastRe extends ApiStruct {

    /**
     * When true, init accepts input whose "_t" differs from 98; it must be set before init runs,
     * which the two-argument constructor does.
     */
    public boolean noCheck = false;

    public Album album;
    public Integer count;
    @Nullable
    public Integer nextAlbum;
    @Nullable
    public Integer prevAlbum;

    public OtherGalleriesLastRe() {
        this._T = 98;
        this._CL = "Gallery__OtherGalleriesLastRe";
    }

    public OtherGalleriesLastRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 98;
        this._CL = "Gallery__OtherGalleriesLastRe";
        this.noCheck = noCheck;
        init(json);
    }

    public OtherGalleriesLastRe(JSONObject json) throws Exception {
        super();
        this._T = 98;
        this._CL = "Gallery__OtherGalleriesLastRe";
        init(json);
    }

    public static OtherGalleriesLastRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 98)
            return null;

        return new OtherGalleriesLastRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("album") && !json.isNull("album")) {
            this.album = new Album(json.optJSONObject("album"));
        }

        // optInt gives 0 when "count" is missing or not numeric, so count is never null after
        // init.
        this.count = json.optInt("count");

        // isNull is true both for a missing key and for JSON null, so either case leaves nextAlbum
        // null rather than 0.
        this.nextAlbum = json.isNull("nextAlbum") ? null : json.optInt("nextAlbum");

        this.prevAlbum = json.isNull("prevAlbum") ? null : json.optInt("prevAlbum");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // org.json removes a key when put is given null, so a null album drops "album" from the
        // output.
        if (this.album == null) {
            json.put("album", album);
        } else {
            json.put("album", album.toJSON());
        }

        json.put("count", this.count);

        json.put("nextAlbum", this.nextAlbum);

        json.put("prevAlbum", this.prevAlbum);

        return json;
    }

}
