/*
 * Fetches the games of one match day and parses the reply into GetGamesRe. The caller sets
 * matchday before sending, toJSON copies it and the method number _T onto the base request, and
 * _re builds the result from the response JSON.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.GetGamesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež attiecīgās spēļu dienas spēles.
 *
 */
public class GetGames extends ApiMethod<GetGamesRe> {

    public Integer matchday;

    public GetGames() {
        this._T = 1948;
        this._CL = "D\\Euro2016__GetGames";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new GetGamesRe(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<GetGamesRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null matchday is not written, because JSONObject.put with a null value removes the
        // key.
        json.put("matchday", matchday);

        return json;
    }
}
