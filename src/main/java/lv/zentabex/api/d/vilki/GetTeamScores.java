/*
 * Parameterless request whose reply is parsed into TeamScoresRe. The constructor fixes _T and _CL,
 * and toJSON sends the base request plus "_t" only.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.TeamScoresRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeamScores extends ApiMethod<TeamScoresRe> {
    public GetTeamScores() {
        _T = 3290;
        _CL = "D\\Vilki__GetTeamScores";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The whole reply object goes to the TeamScoresRe constructor, and any failure there
        // propagates from _re.
        this.re = new TeamScoresRe(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TeamScoresRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
