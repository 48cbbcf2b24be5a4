/*
 * Sends a predicted score for the game in gameId, with homeTeamScore and awayTeamScore as separate
 * fields, and reads the reply as a Status; toJSON copies the three values next to the "_t" tag.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveScorePrognosis extends ApiMethod<Status> {
    public Integer awayTeamScore;
    public Integer gameId;
    public Integer homeTeamScore;

    public SaveScorePrognosis() {
        _T = 5767;
        _CL = "D\\Hokejs2022__SaveScorePrognosis";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Key order here has no effect on the result, since a JSONObject is an unordered map; a
        // null field is removed rather than sent.
        obj.put("awayTeamScore", awayTeamScore);
        obj.put("gameId", gameId);
        obj.put("homeTeamScore", homeTeamScore);
        return obj;
    }
}
