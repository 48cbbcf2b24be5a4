/*
 * Builds a request that sends a list of region strings and parses the reply into GetRegionsRe.
 * regions begins empty in the constructor, and toJSON turns it into a JSON array under regions,
 * next to _t.
 */
package lv.zentabex.api.zinas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetRegionsRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetRegions extends ApiMethod<GetRegionsRe> {
    public List<String> regions;

    public SetRegions() {
        regions = new ArrayList<>();

        _T = 4424;
        _CL = "Zinas__SetRegions";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetRegionsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRegionsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray jsonArray = new JSONArray();
        // Order and duplicates pass through unchanged, so [a, a] is sent as two entries. regions
        // must not be null, or the loop throws.
        for (String region : regions) {
            jsonArray.put(region);
        }
        json.put("regions", jsonArray);
        return json;
    }
}
