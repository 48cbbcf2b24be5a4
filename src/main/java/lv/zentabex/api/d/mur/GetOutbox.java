/*
 * Requests the page given by pg and parses the reply into Votes, the same result type that
 * GetInbox produces.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Votes> {

    public Integer pg;

    public GetOutbox() {
        _T = 4952;
        _CL = "D\\Mur__GetOutbox";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Votes(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An unset pg is omitted from the JSON, since put removes a key whose value is null.
        json.put("pg", pg);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> l) {
        successListener = l;
    }
}
