/*
 * Pages through outgoing votes: toJSON sends the type number and pg, and _re parses the reply into
 * the same Votes type that GetInbox uses. Unlike GetInbox, there is no type filter.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetOutbox` API method.
 */
public class GetOutbox extends ApiMethod<Votes> {

    // required properties
    public Integer pg;

    public GetOutbox() {
        this._T = 4614;
        this._CL = "D\\Zemenite__GetOutbox";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        this.re = new Votes(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pg is removed from the payload by put instead of being sent as 0.
        json.put("pg", pg);
        return json;
    }

}
