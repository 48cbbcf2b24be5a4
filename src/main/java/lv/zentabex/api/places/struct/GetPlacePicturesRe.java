/*
 * Holds one page of gallery pictures, with count, pg and pgs beside the list. init fills the
 * integer fields through optInt and appends a gallery Item for each element of "items". toJSON
 * writes them back in the same shape, tagged with _T so that cast accepts the result.
 */
package lv.zentabex.api.places.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlacePicturesRe extends ApiStruct {
    /**
     * These stay null only after the no-argument constructor. init sets each one through optInt,
     * so a missing or non-numeric key becomes 0.
     */
    public Integer count;
    /**
     * This is the gallery package's Item, not this package's place Item, which is why it is fully
     * qualified.
     */
    public List<lv.zentabex.api.gallery.struct.Item> items;
    public Integer pg;
    public Integer pgs;
    public boolean noCheck = false;

    // Empty Constructor
    public GetPlacePicturesRe()
    {
        items = new ArrayList<>();
        _T = 1248;
        _CL = "Places__GetPlacePicturesRe";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public GetPlacePicturesRe(JSONObject data, boolean noCheck)
            throws Exception {
        items = new ArrayList<>();
        _T = 1248;
        _CL = "Places__GetPlacePicturesRe";
        this.noCheck = noCheck;
        init(data);
    }
    public GetPlacePicturesRe(JSONObject data)
            throws Exception {
        items = new ArrayList<>();
        _T = 1248;
        _CL = "Places__GetPlacePicturesRe";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static GetPlacePicturesRe cast(JSONObject data)
            throws Exception {
        GetPlacePicturesRe value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 1248) {
                value = new GetPlacePicturesRe(data);
            }
        }
        return value;
    }

    // Init JSONObject Params
    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt coerces numeric strings, so {"count":"7"} gives 7, while {"count":"many"} or a
        // missing key gives 0.
        count = data.optInt("count");

        if (data.has("items") && !data.isNull("items")) {
            JSONArray jsonItems = data.optJSONArray("items");

            // Each element goes through the gallery Item's one-argument constructor; a non-object
            // element is passed as null.
            for (int i = 0; i < jsonItems.length(); i++)
                items.add(new lv.zentabex.api.gallery.struct.Item(jsonItems.optJSONObject(i)));
        }

        pg = data.optInt("pg");
        pgs = data.optInt("pgs");
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        // A null Integer removes the key. An object from the empty constructor therefore emits no
        // count, pg or pgs, while a parsed one emits 0 for any that were missing.
        result.put("count", count);

        JSONArray jsonItems = new JSONArray();
        for (lv.zentabex.api.gallery.struct.Item item : items) {
            jsonItems.put( item.toJSON() );
        }

        result.put("items", jsonItems);
        result.put("pg", pg);
        result.put("pgs", pgs);

        return result;
    }
}
