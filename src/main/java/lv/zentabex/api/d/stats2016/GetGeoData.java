/*
 * Builds a parameterless request for geographic figures. On success _re parses the reply into a
 * GeoStats, which holds a total count and a map from country key to count.
 */
package lv.zentabex.api.d.stats2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2016.struct.GeoStats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API METHOD
 */
public class GetGeoData extends ApiMethod<GeoStats> {
    public GetGeoData() {
        _T = 2640;
        _CL = "D\\Stats2016__GetGeoData";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GeoStats> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        // GeoStats throws if the reply carries an "_t" other than 2639. In that case re is never
        // assigned.
        re = new GeoStats(result);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
