/*
 * Holds one album entry of gallery statistics: a gallery Album, an optional Item and a ts number.
 * init reads them from JSON after a "_t" check that noCheck can skip, and toJSON writes them back.
 */
package lv.zentabex.api.gallery.stats.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Album extends ApiStruct {

    public lv.zentabex.api.gallery.struct.Album album;
    @Nullable
    public Item item;
    public Integer ts;
    public boolean noCheck = false;

    /**
     * Returns null for a null object, for one without "_t", or for one whose "_t" is not 1378.
     * Only a matching tag reaches the constructor.
     */
    public static Album cast(JSONObject json) throws Exception {
        Album content = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1378)
                return null;
            content = new Album(json);
        }
        return content;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // The check runs only when "_t" is present, so untagged JSON is accepted. The message
        // quotes this struct's own tag, not the tag that was received.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (json.has("album") && !json.isNull("album"))
            this.album = new lv.zentabex.api.gallery.struct.Album(json.optJSONObject("album"));

        if (json.has("item") && !json.isNull("item"))
            this.item = new Item(json.optJSONObject("item"));

        // Unlike album and item, ts is read with optInt, so a missing or null value becomes 0
        // rather than null.
        this.ts = (json.optInt("ts"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        // org.json's put drops the key for a null value, so a missing album or item is left out of
        // the output rather than written as JSON null.
        if (this.album == null) {
            json.put("album", this.album);
        } else {
            json.put("album", this.album.toJSON());
        }

        if (this.item == null) {
            json.put("item", this.item);
        } else {
            json.put("item", this.item.toJSON());
        }

        json.put("ts", this.ts);
        return json;
    }

    public Album(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1378;
        this._CL = "Gallery\\Stats__Album";
        this.noCheck = noCheck;
        init(json);
    }

    public Album(JSONObject json) throws Exception {
        this._T = 1378;
        this._CL = "Gallery\\Stats__Album";
        init(json);
    }

    public Album() {
        this._T = 1378;
        this._CL = "Gallery\\Stats__Album";
    }
}
