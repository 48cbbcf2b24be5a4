/*
 * Holds an optional kw string that toJSON writes under "kw" beside the _T value 4329 under "_t".
 * _re parses the JSON it gets into a Counters object, the type the success callback is declared
 * with.
 */
package lv.zentabex.api.d.speles;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.speles.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    @Nullable
    public String kw;

    public GetCounters() {
        _T = 4329;
        _CL = "D\\Speles__GetCounters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            // Counters rejects a "_t" other than 4328 by throwing, so that exception propagates
            // out of _re.
            re = new Counters(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With kw null, org.json's put removes the key, so the JSON holds no "kw" entry.
        json.put("kw", kw);
        return json;
    }

}
