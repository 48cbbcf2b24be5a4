/*
 * Request that sends a game id and two team scores with the "_t" type code and parses the reply
 * into a Status.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveScorePrognosis extends ApiMethod<Status> {

    public Integer awayTeamScore;
    public Integer gameId;
    public Integer homeTeamScore;

    public SaveScorePrognosis(){

        this._T = 4400;
        this._CL = "D\\Hokejs2019__SaveScorePrognosis";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Keys are written in the order away, game, home, which JSON object semantics make
        // irrelevant. A null score removes its key, so leaving homeTeamScore unset sends no
        // "homeTeamScore" at all rather than 0.
        json.put("awayTeamScore", awayTeamScore);
        json.put("gameId", gameId);
        json.put("homeTeamScore", homeTeamScore);
        return json;
    }
}
