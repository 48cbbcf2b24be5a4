/*
 * Converts one JSON object to and from this class, tagged with type id 2508 in "_t". The object
 * holds integers "h" and "w" and a string "large". Each constructor taking an object, and cast,
 * ends in init, and toJSON writes the fields back under the same keys.
 */
package lv.zentabex.api.gifts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ExclusiveImage extends ApiStruct {

    public Integer h;

    public String large;

    public Integer w;

    public boolean noCheck = false;

    public ExclusiveImage() {
        _T = 2508;
        _CL = "Gifts__ExclusiveImage";
    }

    public ExclusiveImage(JSONObject struct, boolean noCheck) throws Exception {
        _T = 2508;
        _CL = "Gifts__ExclusiveImage";
        // Set before init so its type check sees the caller's choice; the field initializer has
        // already made it false.
        this.noCheck = noCheck;
        init(struct);
    }

    public ExclusiveImage(JSONObject struct) throws Exception {
        _T = 2508;
        _CL = "Gifts__ExclusiveImage";
        init(struct);
    }

    public static ExclusiveImage cast(JSONObject struct) throws Exception {
        ExclusiveImage re = null;
        if (struct != null && struct.has("_t")) {
            if (struct.optInt("_t")!=2508) return re;
            re = new ExclusiveImage(struct);
        }
        return re;
    }

    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        // optInt gives 0 for a missing or non-numeric value, so after init on a non-null object h
        // and w are never null.
        this.h = struct.optInt("h");
        if (struct.has("large") && !struct.isNull("large")) {
            this.large = struct.optString("large", null);
        }
        this.w = struct.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        struct.put("h", this.h);
        // A null value passed to put drops the key, so an unset "large" is left out rather than
        // written as JSON null.
        struct.put("large", this.large);
        struct.put("w", this.w);
        return struct;
    }

}
