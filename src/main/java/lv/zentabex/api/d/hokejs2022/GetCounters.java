/*
 * Builds a parameterless request whose reply is read into Counters: toJSON sends the tag set in
 * the constructor under "_t", and _re builds a Counters from the reply JSON.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2022.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 5759;
        _CL = "D\\Hokejs2022__GetCounters";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // Each reply replaces any earlier value held in re rather than merging with it.
        re = new Counters(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
