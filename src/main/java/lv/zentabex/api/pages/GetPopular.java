/*
 * Builds the "Pages__GetPopular" request on Pg with no fields of its own: toJSON adds only "_t" to
 * the parent's JSON, and _re wraps the reply in a ListRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of popular pages
 */
public class GetPopular extends Pg<ListRe> {

    public GetPopular() {
        _T = 2740;
        _CL = "Pages__GetPopular";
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

        // Placed after super.toJSON(), so it replaces any "_t" the parent wrote.
        result.put("_t", _T);
        return result;
    }
}
