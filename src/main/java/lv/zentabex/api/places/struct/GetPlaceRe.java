/*
 * Wraps one place Item under the key "item", with the usual tag check and cast pattern. init
 * builds the nested Item, and toJSON writes it back through Item.toJSON or omits it when null.
 */
package lv.zentabex.api.places.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlaceRe extends ApiStruct {
    public Item item;
    public boolean noCheck = false;

    // Empty Constructor
    public GetPlaceRe()
    {
        _T = 1236;
        _CL = "Places__GetPlaceRe";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public GetPlaceRe(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 1236;
        _CL = "Places__GetPlaceRe";
        this.noCheck = noCheck;
        init(data);
    }
    public GetPlaceRe(JSONObject data)
            throws Exception {
        _T = 1236;
        _CL = "Places__GetPlaceRe";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static GetPlaceRe cast(JSONObject data)
            throws Exception {
        GetPlaceRe value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 1236) {
                value = new GetPlaceRe(data);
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

        // If "item" is present but not an object, optJSONObject gives null and the result is an
        // empty Item. The nested Item checks its own "_t" regardless of this object's noCheck.
        if (data.has("item") && !data.isNull("item")) {
            item = new Item(data.optJSONObject("item"));
        }
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        // A null item removes the key in org.json rather than writing a JSON null.
        if (item == null) result.put("item", item);
        else result.put("item", item.toJSON());

        return result;
    }
}
