/*
 * Describes a place's address, city, country and coordinates. Strings are copied only when present
 * and not null. lat and lng are read as doubles and stored as Float, defaulting to 0. Item and
 * Place embed it as "location", and toJSON writes it back tagged with _T.
 */
package lv.zentabex.api.places.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Location extends ApiStruct {
    public String address;
    public String city;
    public String country;
    public Float lat;
    public Float lng;
    public boolean noCheck = false;

    // Empty Constructor
    public Location()
    {
        _T = 275;
        _CL = "Places__Location";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public Location(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 275;
        _CL = "Places__Location";
        this.noCheck = noCheck;
        init(data);
    }
    public Location(JSONObject data)
            throws Exception {
        _T = 275;
        _CL = "Places__Location";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static Location cast(JSONObject data)
            throws Exception {
        Location value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 275) {
                value = new Location(data);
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

        if (data.has("address") && !data.isNull("address")) {
            address = data.optString("address", null);
        }

        if (data.has("city") && !data.isNull("city")) {
            city = data.optString("city", null);
        }

        if (data.has("country") && !data.isNull("country")) {
            country = data.optString("country", null);
        }

        // A missing or non-numeric coordinate becomes 0, so absent data looks like the point 0,0.
        // The float cast keeps only about seven significant digits of the double.
        lat = (float) data.optDouble("lat", 0D);
        lng = (float) data.optDouble("lng", 0D);
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        result.put("address", address);
        result.put("city", city);
        result.put("country", country);
        // The widened float value is written, so it can differ in its last digits from the number
        // that was parsed.
        result.put("lat", lat);
        result.put("lng", lng);

        return result;
    }
}
