/*
 * Holds search results in two lists: "items" of place Item objects and "places" of Place objects.
 * init appends one entry per array element to each list, and toJSON rebuilds both arrays in the
 * same order. Both lists are created by field initializers, so they exist before any constructor
 * calls init.
 */
package lv.zentabex.api.places.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct {
    /**
     * Field initializers run before the constructor body, so both lists are ready for init to
     * append to.
     */
    public List<Item> items = new ArrayList<>();
    public List<Place> places = new ArrayList<>();
    public boolean noCheck = false;

    // Empty Constructor
    public SearchRe()
    {
        _T = 320;
        _CL = "Places__SearchRe";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public SearchRe(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 320;
        _CL = "Places__SearchRe";
        this.noCheck = noCheck;
        init(data);
    }
    public SearchRe(JSONObject data)
            throws Exception {
        _T = 320;
        _CL = "Places__SearchRe";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static SearchRe cast(JSONObject data)
            throws Exception {
        SearchRe value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 320) {
                value = new SearchRe(data);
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

        if (data.has("items") && !data.isNull("items")) {
            JSONArray jsonItems = data.optJSONArray("items");

            // Items use the checking constructor, so one element with a wrong "_t" throws and
            // discards the whole result.
            for (int i = 0; i < jsonItems.length(); i++)
                items.add(new Item(jsonItems.optJSONObject(i)));
        }
        if (data.has("places") && !data.isNull("places")) {
            JSONArray jsonItems = data.optJSONArray("places");

            // The same rule applies to Place elements; a non-object element becomes an empty Place
            // rather than being skipped.
            for (int i = 0; i < jsonItems.length(); i++)
                places.add(new Place(jsonItems.optJSONObject(i)));
        }
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);

        // Both arrays are always written, as [] when their lists are empty, so a parsed result
        // keeps both keys.
        JSONArray jsonItems = new JSONArray();
        for (Item item : items) {
            jsonItems.put( item.toJSON() );
        }

        result.put("items", jsonItems);
        JSONArray jsonItems1 = new JSONArray();
        for (Place item : places) {
            jsonItems1.put( item.toJSON() );
        }

        result.put("places", jsonItems1);
        return result;
    }
}
