/*
 * Saves the user's predicted score for one game and parses the server's answer into
 * SaveForecastRe. The caller fills gameId, homeScore and awayScore, toJSON copies all three plus
 * "_t" onto the base request, and _re wraps the reply.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.SaveForecastRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saglabā lietotāja prognozi attiecīgajai spēlei.
 *
 */
public class SaveForecast extends ApiMethod<SaveForecastRe> {

    public Integer awayScore;
    public Integer gameId;
    public Integer homeScore;

    public SaveForecast() {
        this._T = 1960;
        this._CL = "D\\Euro2016__SaveForecast";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new SaveForecastRe(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<SaveForecastRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Each key has the same name as its field, and any field left null is dropped from the
        // JSON by put rather than sent as null.
        json.put("awayScore", awayScore);
        json.put("gameId", gameId);
        json.put("homeScore", homeScore);

        return json;
    }
}
