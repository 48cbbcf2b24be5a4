/*
 * Builds the "Pages__GetLatest" request on Pg with no fields of its own: toJSON adds only "_t" to
 * the parent's JSON, and _re wraps the reply in a ListRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get latest pages
 */
public class GetLatest extends Pg<ListRe> {

    public GetLatest() {
        _T = 1183;
        _CL = "Pages__GetLatest";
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

        // This is the only key this class adds; every other key comes from super.toJSON().
        result.put("_t", _T);
        return result;
    }
}
