/*
 * Request for the inbox that takes an optional Boolean filter and pg, written with the type tag.
 * _re parses the reply as Votes, the same result type that GetOutbox uses. setOnSuccessListener
 * types the callback for that result.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Votes> {

    @Nullable
    public Boolean filter;
    public Integer pg;

    public GetInbox()
    {
        _T = 5581;
        _CL = "D\\Civ__GetInbox";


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
        // A null filter or pg drops the key from the request, because put with null removes the
        // key.
        json.put("filter",this.filter);
        json.put("pg",this.pg);
        return json;
    }
}
