/*
 * Holds an optional string "from" and adds it with "_t" to the base JSON in toJSON. _re turns the
 * JSON it receives into Counters kept in re.
 */
package lv.zentabex.api.d.cinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    @Nullable
    public String from;

    public GetCounters() {
        _T = 5194;
        _CL = "D\\Cinas__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json removes a key that is put with null, so a null from leaves "from" out entirely.
        json.put("from", from);
        return json;
    }

}
