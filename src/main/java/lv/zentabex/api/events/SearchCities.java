/*
 * Sends a search text in v together with the geocoder flag and parses the reply into a
 * SearchCitiesRe. The constructor's _T goes out as "_t" on top of whatever the base class wrote.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.SearchCitiesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns list of cities which match by search term
 */
public class SearchCities extends ApiMethod<SearchCitiesRe> {
    public Boolean geocoder; // Required Use geocoder
    public String v; // Required Query

    public SearchCities() {
        _T = 3237;
        _CL = "Events__SearchCities";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new SearchCitiesRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchCitiesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // geocoder is a Boolean, so true or false is sent as given and null drops the key. v is
        // likewise omitted when null.
        json.put("geocoder", geocoder);
        json.put("v", v);
        return json;
    }
}
