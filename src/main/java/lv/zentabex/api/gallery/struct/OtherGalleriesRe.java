/*
 * Maps between a JSON object tagged with type 110 and a list of albums. cast returns null for
 * null, untagged or differently tagged input. The constructors parse the input through init, and
 * toJSON writes the tag and the albums in list order.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherGalleriesRe extends ApiStruct {

    /**
     * Setting this before init skips the tag check; only the two-argument constructor does so in
     * time.
     */
    public boolean noCheck = false;

    public List<Album> items = new ArrayList<Album>();

    public OtherGalleriesRe() {
        this._T = 110;
        this._CL = "Gallery__OtherGalleriesRe";
    }

    public OtherGalleriesRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 110;
        this._CL = "Gallery__OtherGalleriesRe";
        this.noCheck = noCheck;
        init(json);
    }

    public OtherGalleriesRe(JSONObject json) throws Exception {
        super();
        this._T = 110;
        this._CL = "Gallery__OtherGalleriesRe";
        init(json);
    }

    public static OtherGalleriesRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 110)
            return null;

        return new OtherGalleriesRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // Input with no "_t" key passes; only a tag that is present and different throws, unless
        // noCheck is set.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Albums are appended, so a second init call on the same instance adds to the entries
        // already held.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray jArray = json.optJSONArray("items");
            for (int i = 0; i < jArray.length(); i++) {
                items.add(new Album(jArray.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // An empty list still writes "items" as an empty array, whereas null scalar fields in
        // these structs drop their key.
        JSONArray itemsJson = new JSONArray();
        for (Album temp : items) {
            itemsJson.put(temp.toJSON());
        }
        json.put("items", itemsJson);

        return json;
    }

}
