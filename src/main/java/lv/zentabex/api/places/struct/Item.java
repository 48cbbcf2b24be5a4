/*
 * Models a place with an optional nested Category, ItemCounts and Location, plus a preview list of
 * users. init copies each key only when it is present and not null, and builds nested objects
 * through their checking constructors. toJSON mirrors init key by key, so a parsed Item can be
 * written out and read back through cast. distance and idInt differ from the string keys in how a
 * missing value ends up.
 */
package lv.zentabex.api.places.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    public @Nullable
    Category cat;
    /**
     * Plain string form of the category, kept apart from the structured cat object; both are
     * parsed when present.
     */
    public @Nullable String category;
    public @Nullable String categoryId;
    public ItemCounts counts;
    public @Nullable Integer distance;
    public String id;
    public Integer idInt;
    public Location location;
    public String name;
    public String url;
    public String urlFull;
    /**
     * The initializer runs before the constructor body, so the list exists when init appends to
     * it. It stays non-null unless a caller replaces it.
     */
    public @Nullable List<User> visitorsPreview = new ArrayList<>();
    public boolean noCheck = false;

    // Empty Constructor
    public Item()
    {
        _T = 126;
        _CL = "Places__Item";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public Item(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 126;
        _CL = "Places__Item";
        this.noCheck = noCheck;
        init(data);
    }
    public Item(JSONObject data)
            throws Exception {
        _T = 126;
        _CL = "Places__Item";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static Item cast(JSONObject data)
            throws Exception {
        Item value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 126) {
                value = new Item(data);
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

        // Nested objects use the one-argument constructors, so a mismatched "_t" inside cat,
        // counts or location throws even when this Item has noCheck true.
        if (data.has("cat") && !data.isNull("cat")) {
            cat = new Category(data.optJSONObject("cat"));
        }

        if (data.has("category") && !data.isNull("category")) {
            category = data.optString("category", null);
        }

        if (data.has("categoryId") && !data.isNull("categoryId")) {
            categoryId = data.optString("categoryId", null);
        }

        if (data.has("counts") && !data.isNull("counts")) {
            counts = new ItemCounts(data.optJSONObject("counts"));
        }

        // isNull is true for both a missing key and JSON null, so {} gives null.
        // {"distance":"250"} gives 250 through optInt's string coercion, and {"distance":"far"}
        // gives 0.
        distance = data.isNull("distance") ? null : data.optInt("distance");

        if (data.has("id") && !data.isNull("id")) {
            id = data.optString("id", null);
        }

        // Unlike distance, idInt is never left null after init; a missing or non-numeric value
        // becomes 0.
        idInt = data.optInt("idInt");

        if (data.has("location") && !data.isNull("location")) {
            location = new Location(data.optJSONObject("location"));
        }

        if (data.has("name") && !data.isNull("name")) {
            name = data.optString("name", null);
        }

        if (data.has("url") && !data.isNull("url")) {
            url = data.optString("url", null);
        }

        if (data.has("urlFull") && !data.isNull("urlFull")) {
            urlFull = data.optString("urlFull", null);
        }

        if (data.has("visitorsPreview") && !data.isNull("visitorsPreview")) {
            JSONArray jsonItems = data.optJSONArray("visitorsPreview");

            // Each element goes through User.cast, and whatever it returns is appended as is.
            for (int i = 0; i < jsonItems.length(); i++)
                visitorsPreview.add(User.cast(jsonItems.optJSONObject(i)));
        }
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        // A null nested object removes the key, so absent cat, counts or location are left out of
        // the output.
        if (cat == null) result.put("cat", cat);
        else result.put("cat", cat.toJSON());

        result.put("category", category);
        result.put("categoryId", categoryId);

        if (counts == null) result.put("counts", counts);
        else result.put("counts", counts.toJSON());

        // A null distance removes the key, so a place without distance round-trips without one.
        result.put("distance", distance);
        result.put("id", id);
        result.put("idInt", idInt);

        if (location == null) result.put("location", location);
        else result.put("location", location.toJSON());

        result.put("name", name);
        result.put("url", url);
        result.put("urlFull", urlFull);

        JSONArray jsonItems = new JSONArray();
        for (User item : visitorsPreview) {
            jsonItems.put( item.toJSON() );
        }

        // The preview list is always written, as [] when empty.
        result.put("visitorsPreview", jsonItems);
        return result;
    }
}
