/*
 * Sends the inherited base fields plus its own "_t" type code, with no arguments. Any JSON handed
 * to _re is parsed into a Counters object kept in the inherited re field.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2018.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters>{

    public GetCounters() { _T=3832; _CL="D\\Hokejs2018__GetCounters"; }

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new Counters(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The base object is built first, so the "_t" put here overwrites any "_t" the parent may
        // already have written.
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }
}
