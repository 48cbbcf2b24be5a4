/*
 * Holds three per-place counters: checkins, friends and users. init reads each one through optInt,
 * and toJSON writes them back tagged with _T. Place Item uses it as its nested "counts" object.
 */
package lv.zentabex.api.places.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCounts extends ApiStruct {
    public Integer checkins;
    public Integer friends;
    public Integer users;
    public boolean noCheck = false;

    // Empty Constructor
    public ItemCounts()
    {
        _T = 1072;
        _CL = "Places__ItemCounts";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public ItemCounts(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 1072;
        _CL = "Places__ItemCounts";
        this.noCheck = noCheck;
        init(data);
    }
    public ItemCounts(JSONObject data)
            throws Exception {
        _T = 1072;
        _CL = "Places__ItemCounts";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static ItemCounts cast(JSONObject data)
            throws Exception {
        ItemCounts value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 1072) {
                value = new ItemCounts(data);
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

        // optInt turns a missing or non-numeric value into 0, so a parsed object never has null
        // counters. For example {"checkins":3} gives checkins 3, friends 0 and users 0.
        checkins = data.optInt("checkins");
        friends = data.optInt("friends");
        users = data.optInt("users");
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        // Null counters, possible only after the empty constructor, remove their keys. After
        // parsing, every counter is written, 0 included.
        result.put("checkins", checkins);
        result.put("friends", friends);
        result.put("users", users);

        return result;
    }
}
