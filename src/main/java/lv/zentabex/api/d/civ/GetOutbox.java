/*
 * Request for the outbox taking only pg, which toJSON writes with the type tag. _re parses the
 * reply as Votes, the result type that GetInbox also uses. A null pg is omitted from the request,
 * because JSONObject.put with null removes the key.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Votes> {


    public Integer pg;

    public GetOutbox()
    {
        _T = 5585;
        _CL = "D\\Civ__GetOutbox";


    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Votes(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("pg",this.pg);
        return json;
    }
}
