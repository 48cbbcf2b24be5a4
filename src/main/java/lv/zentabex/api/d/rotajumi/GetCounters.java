/*
 * Requests the counters with an optional from string and parses the reply into Counters, which
 * holds closed, closedTime and unsubscribed.
 */
package lv.zentabex.api.d.rotajumi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rotajumi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    /**
     * May stay null; then toJSON omits "from" entirely, because org.json removes a key put with a
     * null value.
     */
    @Nullable
    public String from;

    public GetCounters(){
        _T = 4809;
        _CL = "D\\Rotajumi__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("from", from);
        return json;
    }
}
