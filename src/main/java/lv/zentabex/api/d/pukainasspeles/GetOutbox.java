package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5300 for a page of sent votes, parsed into the same Votes type as GetInbox.
 */
public class GetOutbox extends ApiMethod<Votes> {

    public GetOutbox() {
        this._T = 5300;
        this._CL = "D\\Pukainasspeles__GetOutbox";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Votes(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // A null pg is omitted from the request, since org.json drops null values.
        result.put("pg", this.pg);

        return result;
    }

    public Integer pg;
}
