/*
 * Reads a JSON object tagged "_t" 121 that holds a list of Album records plus count, currentIndex
 * and currentOffset, and writes the same keys back. The constructors set the tag and the optional
 * noCheck flag before init. cast returns null for a missing or different tag instead of throwing.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherGalleriesLastLargeRe extends ApiStruct {

    public List<Album> albums = new ArrayList<Album>();
    public Integer count;
    public Integer currentIndex;
    public Integer currentOffset;
    public boolean noCheck = false;

    public OtherGalleriesLastLargeRe() {
        super();
        this._T = 121;
        this._CL = "Gallery__OtherGalleriesLastLargeRe";
    }

    public OtherGalleriesLastLargeRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 121;
        this._CL = "Gallery__OtherGalleriesLastLargeRe";

        this.noCheck = noCheck;

        init(json);
    }

    public OtherGalleriesLastLargeRe(JSONObject json) throws Exception {
        super();
        this._T = 121;
        this._CL = "Gallery__OtherGalleriesLastLargeRe";

        init(json);
    }

    public static OtherGalleriesLastLargeRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;

        if (json.optInt("_t") != 121) return null;

        return new OtherGalleriesLastLargeRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("albums") && !json.isNull("albums")) {
            JSONArray tmp_arr = json.optJSONArray("albums");
            for (int ci = 0; ci < tmp_arr.length(); ci++) {
                // Each element becomes an Album, even when optJSONObject gives null for a
                // non-object element.
                this.albums.add(new Album(tmp_arr.optJSONObject(ci)));
            }
        }

        // Once init has read a non-null json, these three are never null: optInt turns a missing
        // key into 0, which toJSON then writes.
        this.count = json.optInt("count");

        this.currentIndex = json.optInt("currentIndex");

        this.currentOffset = json.optInt("currentOffset");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // albums is always written, in list order, and as [] when the list is empty.
        JSONArray albums_arr = new JSONArray();
        for (Album entry : this.albums) {
            albums_arr.put(entry.toJSON());
        }
        json.put("albums", albums_arr);

        json.put("count", this.count);

        json.put("currentIndex", this.currentIndex);

        json.put("currentOffset", this.currentOffset);

        return json;
    }

}
