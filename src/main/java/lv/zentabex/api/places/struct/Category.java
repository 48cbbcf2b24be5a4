/*
 * Holds a place category (icon, id and name) read from a JSONObject and written back by toJSON.
 * Each constructor sets the type tag _T and _CL before calling init. init throws when the input
 * carries a "_t" that differs from _T, unless noCheck is true. cast is the lenient entry point: it
 * returns null instead of parsing when "_t" is absent or different.
 */
package lv.zentabex.api.places.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {
    public @Nullable String icon;
    public String id;
    public String name;
    /**
     * init reads this flag. The field initializer runs before each constructor body, so the value
     * passed to, or fixed by, the constructor is the one that counts.
     */
    public boolean noCheck = false;

    // Empty Constructor
    public Category()
    {
        _T = 2972;
        _CL = "Places__Category";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public Category(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 2972;
        _CL = "Places__Category";
        this.noCheck = noCheck;
        init(data);
    }
    public Category(JSONObject data)
            throws Exception {
        _T = 2972;
        _CL = "Places__Category";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static Category cast(JSONObject data)
            throws Exception {
        Category value = null;
        // Input without "_t" gives null here, although init on its own would accept it. For
        // example {"_t":126} returns null rather than throwing.
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 2972) {
                value = new Category(data);
            }
        }
        return value;
    }

    // Init JSONObject Params
    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        // A missing "_t" passes this check, so untagged JSON is accepted by the constructors.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // An absent key and a JSON null are both skipped, so a value already held by the field
        // survives init.
        if (data.has("icon") && !data.isNull("icon")) {
            icon = data.optString("icon", null);
        }

        if (data.has("id") && !data.isNull("id")) {
            id = data.optString("id", null);
        }

        if (data.has("name") && !data.isNull("name")) {
            name = data.optString("name", null);
        }
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        // In org.json, put with a null value removes the key, so a null icon is left out of the
        // output instead of written as null.
        result.put("icon", icon);
        result.put("id", id);
        result.put("name", name);

        return result;
    }
}
