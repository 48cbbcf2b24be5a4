/*
 * Request tagged 5392 that sends an optional filter flag and the page pg. It parses the reply into
 * Votes, the same result type GetOutbox uses.
 */
package lv.zentabex.api.d.dodrozi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Votes> {

    @Nullable
    public Boolean filter;
    public Integer pg;

    {
        _T = 5392;
        _CL = "D\\Dodrozi__GetInbox";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Votes(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // When filter is null its key is omitted entirely, so the request can carry pg alone.
        object.put("filter", filter);
        object.put("pg", pg);
        return object;
    }
}
