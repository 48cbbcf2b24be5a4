/*
 * Sends pg under its own "_t" code and turns the JSON given to _re into a Top assigned to re,
 * replacing any earlier result.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2018.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalTop extends ApiMethod<Top>{

    public GetGlobalTop() { _T=3836; _CL="D\\Hokejs2018__GetGlobalTop"; }

    /**
     * Written as "pg" exactly as set, with no range or null check here; a null value leaves the
     * key out.
     */
    public Integer pg;

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new Top(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("pg", pg);
        return result;
    }
}
