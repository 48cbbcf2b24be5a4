/*
 * Wraps one place Item under the key "place", with the same tag check and cast pattern as the
 * other structs. init builds the nested Item from the "place" object, and toJSON writes it back
 * through Item.toJSON.
 */
package lv.zentabex.api.places.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateRe extends ApiStruct {
    public Item place;
    public boolean noCheck = false;

    // Empty Constructor
    public CreateRe()
    {
        _T = 2973;
        _CL = "Places__CreateRe";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public CreateRe(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 2973;
        _CL = "Places__CreateRe";
        this.noCheck = noCheck;
        init(data);
    }
    public CreateRe(JSONObject data)
            throws Exception {
        _T = 2973;
        _CL = "Places__CreateRe";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static CreateRe cast(JSONObject data)
            throws Exception {
        CreateRe value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 2973) {
                value = new CreateRe(data);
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

        // optJSONObject gives null when "place" is not an object; Item's init then returns at
        // once, so place becomes an empty Item rather than staying null. The nested Item uses the
        // checking constructor, so a mismatched "_t" inside it throws even when this object's
        // noCheck is true.
        if (data.has("place") && !data.isNull("place")) {
            place = new Item(data.optJSONObject("place"));
        }
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        // A null value removes the key in org.json, so a missing place is omitted rather than
        // written as null.
        if (place == null) result.put("place", place);
        else result.put("place", place.toJSON());

        return result;
    }
}
