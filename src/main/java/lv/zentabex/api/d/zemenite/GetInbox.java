/*
 * Pages through incoming votes, optionally filtered by type, and parses each reply into a Votes
 * object. GetOutbox produces the same Votes type, so a single listener type can handle both.
 */
package lv.zentabex.api.d.zemenite;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetInbox` API method.
 */
public class GetInbox extends ApiMethod<Votes> {

    // required properties
    public Integer pg;

    // optional properties
    @Nullable public Integer type;

    public GetInbox() {
        this._T = 4611;
        this._CL = "D\\Zemenite__GetInbox";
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
        // pg is required but is not checked here, and a null pg would also be left out of the
        // payload.
        json.put("pg", pg);
        // type is optional. When it is null, put drops the key and the request carries only "_t"
        // and "pg".
        json.put("type", type);
        return json;
    }

}
