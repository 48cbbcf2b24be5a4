/*
 * Builds the "Pages__GetSpotLight" request on Pg with no fields of its own: toJSON adds only "_t"
 * to the parent's JSON, and _re wraps the reply in a ListRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of spotlighted pages
 */
public class GetSpotLight extends Pg<ListRe> {

    public GetSpotLight() {
        _T = 1188;
        _CL = "Pages__GetSpotLight";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new ListRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        // Nothing else is added here, so the request differs from the parent's JSON only by this
        // key.
        result.put("_t", _T);
        return result;
    }
}
