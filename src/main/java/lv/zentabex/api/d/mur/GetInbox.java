/*
 * Requests one page of votes, with an optional filter flag, and parses the reply into a Votes
 * object; GetOutbox uses the same result type.
 */
package lv.zentabex.api.d.mur;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Votes> {

    @Nullable
    public Boolean filter;
    public Integer pg;

    public GetInbox() {
        _T = 4943;
        _CL = "D\\Mur__GetInbox";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Votes(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null filter is left out of the JSON because put removes keys mapped to null, so the
        // request then carries only the page number besides the inherited fields.
        json.put("filter", filter);
        json.put("pg", pg);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> l) {
        successListener = l;
    }
}
