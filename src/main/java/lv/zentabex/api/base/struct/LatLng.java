/*
 * Holds a latitude and longitude pair as floats, read from and written to JSON under tag 1506.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LatLng extends ApiStruct {
    public Float lat; 
    public Float lng; 

    public boolean noCheck = false;
    
    public LatLng() {
        _T = 1506;
        _CL = "Base__LatLng";
    }
    
    public LatLng(JSONObject json, boolean noCheck) throws Exception {
        _T = 1506;
        _CL = "Base__LatLng";
        this.noCheck = noCheck;
        init(json);
    }
    
    public LatLng(JSONObject json) throws Exception {
        _T = 1506;
        _CL = "Base__LatLng";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t" or any tag but 1506, and otherwise builds a
     * LatLng whose init runs the same check again.
     */
    public static LatLng cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        
        if (json.optInt("_t") != 1506) return null;
        return new LatLng(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t"))
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
    
        // optDouble falls back to 0, so a missing or non-numeric coordinate becomes 0 rather than
        // null, and the double-to-float cast keeps about seven significant digits, so a value like
        // 24.1051864 loses its final digits.
        lat = (float)json.optDouble("lat", 0);
        lng = (float)json.optDouble("lng", 0);
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("lat", lat);
        json.put("lng", lng);

        return json;
    }
}
