/*
 * Sends an optional mix of location, text and limit filters and parses the reply into a
 * SearchNearbyPlacesRe. Every field is nullable, and toJSON writes each one after the base class's
 * JSON and "_t".
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.SearchNearbyPlacesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Searches nearby places
 */
public class SearchNearbyPlaces extends ApiMethod<SearchNearbyPlacesRe> {
    /**
     * lat and lng are written as separate keys with no check that they are paired. Setting only
     * one of them sends just that one.
     */
    @Nullable
    public Float lat; // NoRequired Latitude
    @Nullable
    public Integer limit; // NoRequired How many results it should return
    @Nullable
    public Float lng; // NoRequired Longitude
    @Nullable
    public Integer placeId; // NoRequired Place id
    @Nullable
    public String query; // NoRequired Name/text query
    @Nullable
    public Integer radius; // NoRequired How far nearby

    public SearchNearbyPlaces() {
        _T = 3243;
        _CL = "Events__SearchNearbyPlaces";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new SearchNearbyPlacesRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchNearbyPlacesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put removes null values, so a fresh SearchNearbyPlaces with no fields set sends only the
        // base class's JSON and "_t". Setting query and limit = 10 adds just those two keys.
        json.put("lat", lat);
        json.put("limit", limit);
        json.put("lng", lng);
        json.put("placeId", placeId);
        json.put("query", query);
        json.put("radius", radius);
        return json;
    }
}
