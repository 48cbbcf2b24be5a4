/*
 * Requests a page of the outbox with code 5080 and pg, and parses the reply into Votes, the same
 * result type that Getinbox uses.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Votes> {

    /**
     * Page to fetch
     */
    public Integer pg;

    public GetOutbox() {
        _T = 5080;
        _CL = "D\\Kartis__GetOutbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Votes(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pg is removed from the payload instead of being sent as JSON null.
        json.put("pg", pg);
        return json;
    }
}
