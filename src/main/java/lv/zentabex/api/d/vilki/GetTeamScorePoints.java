/*
 * Request that sends a team ID and parses the reply into TeamScorePoints. The constructor fixes _T
 * and _CL, toJSON adds tid to the base request, and _re builds the result.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.TeamScorePoints;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns points for a team
 */
public class GetTeamScorePoints extends ApiMethod<TeamScorePoints> {
    /**
     * Team ID
     */
    public Integer tid; 

    public GetTeamScorePoints() {
        _T = 3289;
        _CL = "D\\Vilki__GetTeamScorePoints";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new TeamScorePoints(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TeamScorePoints> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Unlike in GetTeam, tid here carries no nullable annotation, but a null value is still
        // simply dropped from the JSON.
        json.put("tid",tid);
        return json;
    }
}
