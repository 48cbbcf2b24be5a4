/*
 * Place search request: callers set any of intent, limit, location, query and radius, and toJSON
 * writes the ones that are non-null. The reply is parsed into SearchRe, the same type
 * GetLastPlaces uses.
 */
package lv.zentabex.api.places;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.places.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {
    /**
     * Four named intent values, 1 to 4. The intent field is a plain Integer and is sent as given,
     * so nothing here checks it against these constants.
     */
    public static final int INTENT_CHECKIN = 1;
    public static final int INTENT_GLOBAL = 2;
    public static final int INTENT_MATCH = 3;
    public static final int INTENT_BROWSE = 4;

    /**
     * SOURCE retention keeps this annotation out of compiled classes, and it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Intent {}

    @Nullable public Integer intent;
    @Nullable public Integer limit;
    @Nullable public LatLng location;
    @Nullable public String query;
    @Nullable public Integer radius;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new SearchRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("intent", intent);
        json.put("limit", limit);
        // A null location is dropped; otherwise LatLng.toJSON() nests it.
        if(location == null)
            json.put("location", location);
        else
            json.put("location", location.toJSON());
        json.put("query", query);
        json.put("radius", radius);

        return json;
    }

    public Search() {
        _T = 318;
        _CL = "Places__Search";
    }
}
