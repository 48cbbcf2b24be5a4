/*
 * Maps between a JSON object tagged with type 261 and a list of albums plus a fullPg flag. cast
 * returns null unless "_t" is 261, and the constructors parse through init, which fills the list
 * and the flag. toJSON writes the albums in list order, always as an array, and omits fullPg when
 * it is null.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularAlbums extends ApiStruct {

    /**
     * Set before init, this lets input carrying another "_t" value through without an exception.
     */
    public boolean noCheck = false;

    public List<Album> albums = new ArrayList<Album>();
    public Boolean fullPg;

    public PopularAlbums() {
        this._T = 261;
        this._CL = "Gallery__PopularAlbums";
    }

    public PopularAlbums(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 261;
        this._CL = "Gallery__PopularAlbums";
        this.noCheck = noCheck;
        init(json);
    }

    public PopularAlbums(JSONObject json) throws Exception {
        super();
        this._T = 261;
        this._CL = "Gallery__PopularAlbums";
        init(json);
    }

    public static PopularAlbums cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 261)
            return null;

        return new PopularAlbums(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Albums are appended in array order; a repeated init call adds them again after the
        // existing ones.
        if (json.has("albums") && !json.isNull("albums")) {
            JSONArray jArray = json.optJSONArray("albums");
            for (int i = 0; i < jArray.length(); i++) {
                albums.add(new Album(jArray.optJSONObject(i)));
            }
        }

        // A missing or JSON-null "fullPg" stays null; otherwise optBoolean yields true for true or
        // the text "true", and false for any other value.
        this.fullPg = json.isNull("fullPg") ? null : json.optBoolean("fullPg");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        JSONArray albumsJson = new JSONArray();
        for (Album temp : albums) {
            albumsJson.put(temp.toJSON());
        }
        json.put("albums", albumsJson);

        // A null fullPg is removed by put, so the key is absent rather than written as null.
        json.put("fullPg", this.fullPg);

        return json;
    }

}
