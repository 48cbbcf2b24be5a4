/*
 * Builds a paged item request for one region. toJSON copies count, pg and region onto the base
 * JSON next to _t, and _re parses the reply into GetItemsRe.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionFeed extends ApiMethod<GetItemsRe> {
    public Integer count;
    public Integer pg;
    public String region;

    public RegionFeed() {
        _T = 4481;
        _CL = "Zinas__RegionFeed";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetItemsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        // region carries no nullable mark, but if it is left null, org.json drops the key instead
        // of sending null.
        json.put("region", region);
        return json;
    }
}
