/*
 * Requests the points table of the player's friends and parses it into TopScores, the same result
 * type as GetAllTop. The two differ only in _T and _CL, and both send the page number pg with "_t"
 * on top of the base request.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.TopScores;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež draudzēs esošo spēlētaju punktu tabulu.
 *
 */
public class GetFriendsTop extends ApiMethod<TopScores> {

    public Integer pg;

    public GetFriendsTop() {
        this._T = 1945;
        this._CL = "D\\Euro2016__GetFriendsTop";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new TopScores(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<TopScores> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // An unset pg is null, and put then removes the key instead of storing null.
        json.put("pg", pg);

        return json;
    }
}
