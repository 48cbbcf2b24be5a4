/*
 * Requests a page of the inbox with code 5079, optionally narrowed by the filter flag. It parses
 * the reply into Votes, as GetOutbox does.
 */
package lv.zentabex.api.d.kartis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class Getinbox extends ApiMethod<Votes> {

    /**
     * Inbox filter flag (Optional)
     */
    @Nullable
    public Boolean filter;
    /**
     * Page to fetch
     */
    public Integer pg;

    public Getinbox() {
        _T = 5079;
        _CL = "D\\Kartis__Getinbox";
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
        // A null filter is left out of the payload, while false is sent explicitly, so null and
        // false produce different payloads.
        json.put("filter", filter);
        json.put("pg", pg);
        return json;
    }
}
