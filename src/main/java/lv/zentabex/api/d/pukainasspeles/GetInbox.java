package lv.zentabex.api.d.pukainasspeles;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5299 for a page of received votes, parsed into Votes. GetOutbox uses the same result
 * type.
 */
public class GetInbox extends ApiMethod<Votes> {

    public GetInbox() {
        this._T = 5299;
        this._CL = "D\\Pukainasspeles__GetInbox";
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
        // A null filter or pg is omitted from the request, since org.json removes keys put with
        // null.
        result.put("filter", this.filter);
        result.put("pg", this.pg);

        return result;
    }

    @Nullable
    public Boolean filter;

    public Integer pg;
}
