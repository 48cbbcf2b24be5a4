package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event.Search Nearby struct
 */
public class SearchNearby extends ApiStruct {
    /**
     * Nearby search caption
     */
    public String caption;
    /**
     * Null when absent; otherwise parsed by LatLng's own constructor.
     */
    public LatLng location;
    public boolean noCheck;

    /**
     * Event.Search Nearby constructor
     */
    public SearchNearby() {
        noCheck = false;
        _T = 3673;
        _CL = "Event__SearchNearby";
    }

    /**
     * noCheck must be set before init for the type check to honour it.
     */
    public SearchNearby(JSONObject json, boolean noCheck) throws Exception {
        _T = 3673;
        _CL = "Event__SearchNearby";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Event.Search Nearby constructor
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public SearchNearby(JSONObject json) throws Exception {
        noCheck = false;
        _T = 3673;
        _CL = "Event__SearchNearby";
        init(json);
    }

    /**
     * Event.Search Nearby cast
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public static SearchNearby cast(JSONObject json) throws Exception {
        SearchNearby object = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            switch (type) {
                case 3673:
                    object = new SearchNearby(json);
                    break;
            }
        }
        return object;
    }

    /**
     * Object inflation from JSON object
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // A missing "_t" passes. A different one throws, and the message gives the expected
            // type.
            if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (json.has("caption") && !json.isNull("caption")) {
                this.caption = json.optString("caption", null);
            }
            if (json.has("location") && !json.isNull("location")) {
                this.location = new LatLng(json.optJSONObject("location"));
            }
        }
    }

    /**
     * JSON object getter from object
     * @return  JSON object
     * @throws JSONException if JSON build is not valid
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject map = super.toJSON();
        map.put("_t", _T);
        map.put("caption", caption);
        if (location == null) {
            // Putting null removes the key, so a null location is omitted rather than written as
            // JSON null.
            map.put("location", location);
        } else {
            map.put("location", location.toJSON());
        }
        return map;
    }
}
