/*
 * Models a place record with category text, category_id, distance, ids, a nested Location, a name
 * and ts. init copies string keys only when present and not null. distance becomes null when
 * absent, while idInt and ts fall back to 0. toJSON writes the same keys back, omitting any that
 * are null.
 */
package lv.zentabex.api.places.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Place extends ApiStruct {
    public String category;
    /**
     * The key is spelled with an underscore here, unlike the categoryId key in Item, so JSON for
     * one type does not fill this field on the other.
     */
    public String category_id;
    public @Nullable Integer distance;
    public String id;
    public Integer idInt;
    public Location location;
    public String name;
    public Integer ts;
    public boolean noCheck = false;

    // Empty Constructor
    public Place()
    {
        _T = 319;
        _CL = "Places__Place";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public Place(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 319;
        _CL = "Places__Place";
        this.noCheck = noCheck;
        init(data);
    }
    public Place(JSONObject data)
            throws Exception {
        _T = 319;
        _CL = "Places__Place";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static Place cast(JSONObject data)
            throws Exception {
        Place value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 319) {
                value = new Place(data);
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

        if (data.has("category") && !data.isNull("category")) {
            category = data.optString("category", null);
        }

        if (data.has("category_id") && !data.isNull("category_id")) {
            category_id = data.optString("category_id", null);
        }

        // Missing or JSON-null distance gives null, which toJSON then omits. Any other value goes
        // through optInt, where a numeric string such as "40" gives 40.
        distance = data.isNull("distance") ? null : data.optInt("distance");

        if (data.has("id") && !data.isNull("id")) {
            id = data.optString("id", null);
        }

        // idInt and ts are never null after init; a missing key yields 0 and is written back as 0.
        idInt = data.optInt("idInt");

        if (data.has("location") && !data.isNull("location")) {
            // A non-object "location" reaches Location as null and yields an empty Location. Its
            // own "_t" check runs regardless of this object's noCheck.
            location = new Location(data.optJSONObject("location"));
        }

        if (data.has("name") && !data.isNull("name")) {
            name = data.optString("name", null);
        }

        ts = data.optInt("ts");
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        result.put("category", category);
        result.put("category_id", category_id);
        result.put("distance", distance);
        result.put("id", id);
        result.put("idInt", idInt);

        // A null location removes the key rather than writing a JSON null.
        if (location == null) result.put("location", location);
        else result.put("location", location.toJSON());

        result.put("name", name);
        result.put("ts", ts);

        return result;
    }
}
