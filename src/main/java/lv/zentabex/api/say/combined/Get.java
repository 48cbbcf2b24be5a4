/*
 * Builds a paged request (page pg, optional count, smart flag) with optional location and mini-ad
 * fields, and parses the reply into the combined Posts type. toJSON writes each field over the
 * base ApiMethod output, nests LatLng as an object and copies skipMiniAds into an array. Null
 * scalars drop their keys.
 */
package lv.zentabex.api.say.combined;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.say.combined.struct.Posts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<Posts> {
    @Nullable
    public Integer advertPlaceId;

    @Nullable
    public Integer count;

    @Nullable
    public LatLng location;

    public Integer pg;

    @Nullable
    public Integer previewIdMiniAds;

    /**
     * HashSet keeps no order, so the ids reach the JSON array in an unspecified order. Duplicate
     * ids collapse to one.
     */
    @Nullable
    public Set<Integer> skipMiniAds = new HashSet<>();

    public Boolean smart;


    public Get() {
        _T = 2799;
        // The doubled backslash in the literal yields a single backslash in the stored name.
        _CL = "Say\\Combined__Get";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new Posts(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Posts> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("advertPlaceId", advertPlaceId);
        json.put("count", count);
        final JSONObject json_location;
        // The guard keeps location.toJSON() from running on null. The null that is put then
        // removes the "location" key.
        if(location == null) {
            json_location = null;
        } else {
            json_location = location.toJSON();
        }
        json.put("location", json_location);
        json.put("pg", pg);
        json.put("previewIdMiniAds", previewIdMiniAds);
        // Unlike uids in Recommend, a null skipMiniAds still sends "skipMiniAds": [], because the
        // array is created and put whether or not the set exists.
        final JSONArray json_skipMiniAds = new JSONArray();
        if(skipMiniAds != null) {
            for(final Integer e : skipMiniAds) {
                json_skipMiniAds.put(e);
            }
        }
        json.put("skipMiniAds", json_skipMiniAds);
        json.put("smart", smart);
        return json;
    }
}
